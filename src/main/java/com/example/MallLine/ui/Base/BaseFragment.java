/*
 * Base fragment that binds ButterKnife views and gets its presenter from the subclass once the
 * view exists, then forwards onDestroy to that presenter.
 */
package com.example.MallLine.ui.Base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment<Presenter extends BasePresenter>  extends Fragment {

    protected Presenter mPresenter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mPresenter = setPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception is swallowed, including a null mPresenter when the fragment is destroyed
        // before onViewCreated ran.
        try{
            mPresenter.onDestroy();
        }catch (Exception exception){


        }

    }
    protected abstract Presenter setPresenter();
}
