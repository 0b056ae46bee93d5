/*
 * Lists the user's saved billing and shipping addresses and lets the user add, delete or geotag
 * them. The presenter loads data and calls back into the view methods here to show the list, the
 * progress bar, the empty state or the no-network state. The row adapter reports back through
 * MyAddressCallback. GetMyLocation asks for the location permissions, builds the location request
 * and callback, and starts location updates. Each update is turned into a meta_data map for the
 * chosen address type and sent through the presenter's AddAddressLocations. The Type field links
 * the tap that starts tracking to the updates that follow it.
 */
package com.example.MallLine.ui.activity.MyAddress;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.data.model.RegisterationModel.Billing;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.AddAddress.AddAddressActivity;
import com.example.MallLine.ui.activity.MyAddress.adapter.MyAddressRvAdapter;
import com.example.MallLine.utils.AppUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.HashMap;
import java.util.List;

public class MyAddressActivity extends BaseActivity<MyAddressPresenter> implements MyAddressContract.MyAddressView, MyAddressCallback {

    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.myAddressActivity_Rv)
    RecyclerView myAddressActivityRv;
    @BindView(R.id.myAddressActivity_AddBtn)
    Button myAddressActivityAddBtn;
    @BindView(R.id.myAddressActivity_Root)
    RelativeLayout myAddressActivityRoot;
    @BindView(R.id.myAddressActivity_ProgressBar)
    ProgressBar myAddressActivityProgressBar;
    @BindView(R.id.noitem_ProductsBtn)
    Button noitemProductsBtn;
    @BindView(R.id.noitem_Root)
    RelativeLayout noitemRoot;
    /**
     * locationRequest and locationCallback are set by buildLocationRequest and
     * buildlcationcallback, and both must exist before requestLocationUpdates is called.
     */
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    LinearLayoutManager linearLayoutManager;
    MyAddressRvAdapter addressRvAdapter;
    /**
     * Set by GetMyLocation and read on each location update to pick billing or shipping keys.
     */
    String Type;
    private FusedLocationProviderClient fusedLocationProviderClient;
    PreferenceHelper preferenceHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this);
        AppUtils.CheckLanguage(this);
        ToolbarTitleTv.setText(getString(R.string.Addresses));
        linearLayoutManager=new LinearLayoutManager(this);
        myAddressActivityRv.setLayoutManager(linearLayoutManager);
        // The preference helper is created once per activity from the "UserFile" store.
        if (preferenceHelper == null) {
            preferenceHelper = AppPreferenceHelper.getInstance(this, "UserFile");
        }
    }
    @OnClick({R.id.Toolbar_Back, R.id.nointernet_view, R.id.myAddressActivity_AddBtn, R.id.noitem_ProductsBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Toolbar_Back:
                // Both finish() and onBackPressed() run, so this screen is closed on the back tap.
                finish();
                onBackPressed();
                break;
            case R.id.nointernet_view:
                // Restart this activity without animation to retry loading
                Intent myintent = getIntent();
                // Together with overridePendingTransition(0, 0) after both finish and
                // startActivity, this stops both the exit and the enter animation, so the restart
                // looks like an in-place reload.
                myintent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(myintent);
                overridePendingTransition(0, 0);
                break;
            case R.id.myAddressActivity_AddBtn:
                // This screen is finished before AddAddressActivity starts, so it is not on the
                // back stack; the address type to add comes from the presenter.
                finish();
                Intent intent= new Intent(MyAddressActivity.this, AddAddressActivity.class);
                intent.putExtra("Type",mPresenter.CheckAddressType());
                startActivity(intent);
                break;
            case R.id.noitem_ProductsBtn:
                // The empty-state button takes the same path as the add button above.
                finish();
                Intent intent1= new Intent(MyAddressActivity.this, AddAddressActivity.class);
                intent1.putExtra("Type",mPresenter.CheckAddressType());
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected MyAddressPresenter setPresenter() {
        return new MyAddressPresenter(this);
    }

    @Override
    public Activity getActivity() {
        return MyAddressActivity.this;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void ShowMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }


    public void UpdateView_AfterDelet(){

    }

    @Override
    public void HideProgressBar(boolean isHide) {
        // true hides the progress bar and false shows it.
        if (isHide) {
            myAddressActivityProgressBar.setVisibility(View.GONE);
        } else {
            myAddressActivityProgressBar.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void intializeRvAddress(List<Billing> list) {
        // Two or more addresses hide the add button, e.g. a list of size 2 hides it. An empty list
        // switches to the empty-state view labelled "add address". The adapter is still attached
        // in both cases.
        if (list.size() >= 2) {
            myAddressActivityAddBtn.setVisibility(View.GONE);
        }
        if (list.isEmpty()) {
            myAddressActivityRoot.setVisibility(View.GONE);
            noitemRoot.setVisibility(View.VISIBLE);
            noitemProductsBtn.setText(getString(R.string.add_address));
        }
        // The activity is passed both as the context and as the MyAddressCallback that rows use
        // for delete, locate and cache actions.
        addressRvAdapter=new MyAddressRvAdapter(this,list,this);
        myAddressActivityRv.setAdapter(addressRvAdapter);
    }

    @Override
    public void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed by tapping outside; "yes" opens the system location
        // settings and "no" only closes it.
        builder.setMessage(getString(R.string.enable_gps))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    @Override
    public void statusCheck() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so the dialog appears whenever GPS is off, even if
        // network location is on.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        }
    }

    @Override
    public void buildLocationRequest() {
        locationRequest = new LocationRequest();
        // Updates come about every 5 s, at most every 3 s, at high accuracy, and only after the
        // device has moved at least 10 m.
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(3000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(10);
    }

    @Override
    public void buildlcationcallback() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Every update sends the latest fix, so coordinates are posted again on each
                // location change while updates run.
                PassType_TOLocationSerivce(locationResult.getLastLocation().getLatitude(),locationResult.getLastLocation().getLongitude());
            }
        };
    }
    @Override
    public void SucessResponse() {
        myAddressActivityProgressBar.setVisibility(View.GONE);
        myAddressActivityRoot.setVisibility(View.VISIBLE);

    }

    @Override
    public void NoInternetConnection() {
        nointernetView.setVisibility(View.VISIBLE);
        myAddressActivityRoot.setVisibility(View.GONE);

    }
    /**
     * Builds two key/value metadata pairs for the address type. For example, with Type "Billing"
     * and latitude 30.5, meta_data[0][key] is "billing_latitude" and meta_data[0][value] is
     * "30.5". Any Type other than "Billing" or "Shipping" sends nothing.
     */
    public void PassType_TOLocationSerivce(double latitude, double longitude) {
        HashMap<String, String> map = new HashMap<>();
        if ("Billing".equals(Type)) {
            map.put("meta_data[0][key]", "billing_latitude");
            map.put("meta_data[0][value]", String.valueOf(latitude));
            map.put("meta_data[1][key]", "billing_longitude");
            map.put("meta_data[1][value]", String.valueOf(longitude));
            mPresenter.AddAddressLocations(map);
        }
        if ("Shipping".equals(Type)) {
            map.put("meta_data[0][key]", "shipping_latitude");
            map.put("meta_data[0][value]", String.valueOf(latitude));
            map.put("meta_data[1][key]", "shipping_longitude");
            map.put("meta_data[1][value]", String.valueOf(longitude));
            mPresenter.AddAddressLocations(map);
        }

    }

    @Override
    public void DeleteAddress(String address1, HashMap<String, String> map) {
        mPresenter.DeleteAddress(address1,map);
    }

    @Override
    public void GetMyLocation(String type) {
        // Type is stored before the permission request so that later location updates know which
        // address to tag; the updates of an earlier tap stop first.
        this.Type=type;
        if (fusedLocationProviderClient != null)
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // The order matters: the GPS prompt comes first, then the request and
                            // callback are built, because requestLocationUpdates below uses both.
                            statusCheck();
                            buildLocationRequest();
                            buildlcationcallback();
                            // This check returns early only when both fine and coarse location are
                            // denied.
                            if (ActivityCompat.checkSelfPermission(MyAddressActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MyAddressActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(MyAddressActivity.this);
                            // Results are delivered on the looper of the thread running this
                            // listener.
                            fusedLocationProviderClient.requestLocationUpdates(locationRequest,locationCallback, Looper.myLooper());
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // If a rationale is needed, a "permission denied" toast is shown and the
                        // request ends.
                        Toast.makeText(getApplicationContext(), getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
                        token.cancelPermissionRequest();
                    }
                }).check();
    }

    @Override
    public void Checkrecycleview_empty(List<Billing> list) {
        // Adjusts the screen after the adapter's list changes. An empty list shows the empty
        // state. A list of one address shows the add button again and the list root. A list of two
        // or more keeps the list visible and leaves the add button as it is.
        if (list.isEmpty()) {
            myAddressActivityRoot.setVisibility(View.GONE);
            noitemRoot.setVisibility(View.VISIBLE);
            noitemProductsBtn.setText(getString(R.string.add_address));
        }
        if (list.size() < 2 && !list.isEmpty()) {
            myAddressActivityAddBtn.setVisibility(View.VISIBLE);
        }
        if(!list.isEmpty()) {
            noitemRoot.setVisibility(View.GONE);
            myAddressActivityRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void CasheAddress(String key) {
        // A row's key is passed to the presenter to remove that address from the stored
        // preferences.
        mPresenter.DeleteAddressPref(key);
    }

    @Override
    public void finishActivity() {
        // Lets the row adapter close this screen through the callback interface.
        this.getActivity().finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fusedLocationProviderClient != null)
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }


}
