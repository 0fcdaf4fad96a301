/*
 * Fragment base that inflates its layout once per instance and runs the subclass initData once.
 * The root view is cached in rootView and returned again on later onCreateView calls. hasInitData
 * stops initData from running again when the view is created anew, and the destroy callbacks only
 * log.
 */
package com.galdelix.code.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdelix.code.manager.LogManager;

public abstract class BaseFragment extends Fragment {
    protected FragmentActivity mContext;
    protected View rootView;
    private boolean hasInitData = false;

    protected abstract int getLayout();

    protected abstract void initData(View rootView, Bundle savedInstanceState);

    /**
     * 初始化Fragment的View，默认是根据getLayout初始化
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    protected View getRootView(LayoutInflater inflater,
                               ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Subclasses may override getRootView to build the view another way; it is called only
        // while no cached view exists.
        if (rootView == null) {
            rootView = getRootView(inflater, container, savedInstanceState);
        }
        return  rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogManager.e("onDestroyView " + this.getClass().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogManager.e("onDestroy " + this.getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData receives the saved state of the first view creation only; later creations skip
        // it.
        if(!hasInitData) {
            initData(view, savedInstanceState);
            hasInitData = true;
        }
    }

}
