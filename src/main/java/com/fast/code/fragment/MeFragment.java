/*
 * Profile screen that shows a user name from SpUtil storage. On first use it generates a random
 * name and saves it, so later visits show the same one.
 */
package com.fast.code.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdelix.code.R;
import com.galdelix.code.base.BaseFragment;
import com.galdelix.code.utils.SpUtil;

import java.util.Random;

public class MeFragment extends BaseFragment {

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        String user_name = SpUtil.getString("user_name");
        if (TextUtils.isEmpty(user_name)) {
            Random random = new Random();
            // Each nextInt(9) gives a digit from 0 to 8, and string concatenation appends the four
            // digits in order; for example 3, 0, 8, 5 gives the prefix followed by 3085.
            user_name = "sx_vpr" + random.nextInt(9) + random.nextInt(9) + random.nextInt(9) + random.nextInt(9);
            SpUtil.saveValue("user_name", user_name);
        }
        TextView textName = view.findViewById(R.id.text_name);
        textName.setText(user_name);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_me;
    }
}
