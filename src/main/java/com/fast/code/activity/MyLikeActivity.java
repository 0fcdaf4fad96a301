/*
 * Lists the products whose like flag is set in a two-column grid and opens a product's detail
 * screen on tap. The list is rebuilt from DataCenter.getProducts in every onResume, so a like
 * toggled on the detail screen shows up when the user comes back. initView must create
 * productListAdapter before getProducts runs. The tapped product reaches ProDetailActivity through
 * its static item field, not an intent extra.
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

public class MyLikeActivity extends BaseActivity implements RecyclerAdapter.OnItemClickListener {
    RecyclerView rvList;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyLikeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pro_list;
    }

    @Override
    public void initView() {
        setTitle("我喜欢的");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        productListAdapter = new ProductListAdapter();
        productListAdapter.setOnItemClickListener(this);
        rvList.setAdapter(productListAdapter);
    }

    private ProductListAdapter productListAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        getProducts();
    }

    private void getProducts() {
        List<ProductsBean> list = DataCenter.getProducts();
        List<ProductsBean> productsBeans = new ArrayList<>();
        // Filtering keeps DataCenter's order: products A (liked), B and C (liked) give [A, C]. An
        // empty result is still passed to the adapter, which clears the grid.
        for (ProductsBean productsBean : list) {
            if (productsBean.isIsLike()) {
                productsBeans.add(productsBean);
            }
        }
        productListAdapter.updateData(productsBeans, 0);
    }


    @Override
    public void onItemClick(View view, int position) {
        // Must be set before start because ProDetailActivity reads item in initView; position
        // indexes the filtered list, not DataCenter's full list.
        ProDetailActivity.item = productListAdapter.getItem(position);
        ProDetailActivity.start(MyLikeActivity.this);
    }
}
