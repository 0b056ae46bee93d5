/*
 * Loads the address from the fragment's "url" argument into an embedded WebView. Tapping the close
 * icon returns to the previous navigation destination.
 */
package com.example.MallLine.ui.Fragment.webView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;

/**
 * Shows the banner page whose address HomeFragment passes under "url".
 */
public class WebviewFragment extends Fragment {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.webviewClose)
    ImageView webviewClose;
    @BindView(R.id.webViewFrToolbar)
    RelativeLayout webViewFrToolbar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        ButterKnife.bind(this, view);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        // getArguments() must be non-null and must carry "url". With no arguments at all, this
        // line throws a NullPointerException.
        webView.loadUrl(getArguments().getString("url"));
        return view;
    }

    @OnClick(R.id.webviewClose)
    public void onViewClicked() {
        // navigateUp pops this destination off the back stack of the NavController found from the
        // fragment's root view.
        Navigation.findNavController(getView()).navigateUp();
    }
}
