/*
 * Shows the products of one category in a two-column grid and opens a detail screen for the tapped
 * product. start puts the category title into the Intent, and initView reads it back, builds the
 * grid and adapter, then filters DataCenter's products by that title. A tap hands the chosen
 * product to ProDetailActivity through its static item field before launching it.
 */
package com.fast.code.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.code.DataCenter;
import com.fast.code.adapter.ProductListAdapter;
import com.fast.code.bean.ProductsBean;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;
import com.galdelix.code.base.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProListActivity extends BaseActivity implements RecyclerAdapter.OnItemClickListener {

    private static final String TITLE = "title";
    RecyclerView rvList;

    private ProductListAdapter productListAdapter;
    private String title;

    /**
     * Use this to open the screen so the title extra is present; without it, title is null and the
     * filter matches no product.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, ProListActivity.class);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        title = getIntent().getStringExtra(TITLE);
        setTitle(title);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        productListAdapter = new ProductListAdapter();
        productListAdapter.setOnItemClickListener(this);
        rvList.setAdapter(productListAdapter);
        getCategory();
    }

    private void getCategory() {
        List<ProductsBean> products = DataCenter.getProducts();
        List<ProductsBean> list = new ArrayList<>();
        for (ProductsBean bean : products) {
            // The match is exact and case-sensitive, so a category "Tea" does not match the title
            // "tea".
            if (bean.getCategory().equals(title)) {
                list.add(bean);
            }
        }
        productListAdapter.updateData(list, 0);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pro_list;
    }


    @Override
    public void onItemClick(View view, int position) {
        // item must be set before start is called, because the detail screen reads the product
        // from this static field and not from the Intent.
        ProDetailActivity.item = productListAdapter.getItem(position);
        ProDetailActivity.start(this);

    }
}
