/*
 * Shows the product held in the static item field (image, name, price, monthly sales,
 * specification lines and the first two reviews) and lets the user toggle its like flag or open
 * BuyInfoActivity. Callers set item before start, as MyLikeActivity does, because initView uses it
 * at once. A like toggle changes the shared ProductsBean in place and then calls
 * DataCenter.updateProducts. updateLove keeps the heart icon and label in step with the flag, both
 * on first display and after each toggle.
 */
package com.fast.code.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fast.code.DataCenter;
import com.fast.code.bean.ProductsBean;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;
import com.galdelix.code.glide.GlideUtil;

public class ProDetailActivity extends BaseActivity {
    ImageView ivImage;
    TextView textName;
    TextView textPrice;
    TextView textSale;
    TextView tvCpmc;
    TextView tvPp;
    TextView tvXh;
    ImageView ivOne;
    TextView textNameOne;
    TextView textTimeOne;
    TextView textContentOne;
    ImageView ivTwo;
    TextView textNameTwo;
    TextView textTimeTwo;
    TextView textContentTwo;
    ImageView ivLove;
    TextView tvLove;
    public static ProductsBean item;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProDetailActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void initView() {
        GlideUtil.load(ivImage, "file:///android_asset/image/" + item.getImageInfo() + ".png");
        textName.setText(item.getProName());
        textPrice.setText("￥" + item.getPrice());
        textSale.setText("月售" + item.getSaleNum());

        tvCpmc.setText("产品名称：" + item.getName());
        tvPp.setText("品牌：" + item.getBrand());
        tvXh.setText("型号：" + item.getModel());


        // Only the first two reviews are shown; get(1) throws IndexOutOfBoundsException if a
        // product has fewer than two.
        ProductsBean.EvaluationsBean evaluationsBean = item.getEvaluations().get(0);
        GlideUtil.load(ivOne, "file:///android_asset/image/" + evaluationsBean.getAvatar() + ".png");
        textNameOne.setText(evaluationsBean.getName());
        textTimeOne.setText(evaluationsBean.getTime());
        textContentOne.setText(evaluationsBean.getContent());

        ProductsBean.EvaluationsBean evaluationstwo = item.getEvaluations().get(1);
        GlideUtil.load(ivTwo, "file:///android_asset/image/" + evaluationstwo.getAvatar() + ".png");
        textNameTwo.setText(evaluationstwo.getName());
        textTimeTwo.setText(evaluationstwo.getTime());
        textContentTwo.setText(evaluationstwo.getContent());

        updateLove();

    }

    private void updateLove() {
        // The icon and the label share the selected state, so their selector resources reflect the
        // like flag.
        ivLove.setSelected(item.isIsLike());
        tvLove.setSelected(item.isIsLike());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_love:
                // The flag is flipped, the heart is refreshed, and then DataCenter.updateProducts
                // is called; for example, a liked product becomes unliked and leaves
                // MyLikeActivity's list on that screen's next onResume.
                item.setIsLike(!item.isIsLike());
                updateLove();
                DataCenter.updateProducts();
                break;
        }
    }

    public void submit(View view) {
        // Opens the purchase screen with no extras; the product is not passed in the intent here.
        BuyInfoActivity.start(this);
    }

}
