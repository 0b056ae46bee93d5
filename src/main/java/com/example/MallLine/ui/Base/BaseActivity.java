/*
 * Base class for activities that pair with a presenter. The subclass's setPresenter runs inside
 * setContentView, right after view binding, and the presenter is told when the activity is
 * destroyed. One ApiService is shared through a static field.
 */
package com.example.MallLine.ui.Base;

import androidx.appcompat.app.AppCompatActivity;

import com.example.MallLine.data.network.ApiService;
import com.example.MallLine.data.network.NetworkClient;

import butterknife.ButterKnife;

/**
 * Binds views and creates the presenter once the content view is set.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    public static ApiService WooCommerceClient = NetworkClient.NetWorkClient();

    /**
     * This stays null until setContentView runs. It may stay null for good when a subclass returns
     * none, which is why onDestroy checks it.
     */
    protected P mPresenter;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        mPresenter = setPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDestroy();
    }

    protected abstract P setPresenter();
}
