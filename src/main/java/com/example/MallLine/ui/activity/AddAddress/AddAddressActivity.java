/*
 * Lets the user enter a city, region, street, home, floor and neighbourhood and save them as a
 * billing or shipping address, chosen by the "Type" intent extra. onCreate prefills the form from
 * intent extras, then asks for location permissions; once they are granted, fused location updates
 * keep lat and lng current. The save button checks three required fields, packs all fields and
 * both coordinates into a form map and passes it to the presenter. The presenter answers through
 * HideProgressBar, ShowMessage and SucessResponse. Type and Back are static, and the presenter
 * reads Type straight from the class.
 */
package com.example.MallLine.ui.activity.AddAddress;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.ConfirmOrder.ConfirmOrderActivity;
import com.example.MallLine.ui.activity.MyAddress.MyAddressActivity;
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

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressContract.AddAddressView {


    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.AddProductActivity_SaveBtn)
    Button AddProductActivitySaveBtn;
    @BindView(R.id.AddAddress_ProgressBar)
    ProgressBar AddAddressProgressBar;
    @BindView(R.id.AddAddress_City)
    EditText AddAddressCity;
    @BindView(R.id.AddAddress_Region)
    EditText AddAddressRegion;
    @BindView(R.id.AddAddress_StreetNumber)
    EditText AddAddressStreetNumber;
    @BindView(R.id.AddAddress_HomeNumber)
    EditText AddAddressHomeNumber;
    @BindView(R.id.AddAddress_FloorNumber)
    EditText AddAddressFloorNumber;
    @BindView(R.id.AddAddress_NeighbourhoodNumber)
    EditText AddAddressNeighbourhoodNumber;
    @BindView(R.id.AddAddress_Root)
    ScrollView AddAddressRoot;
    /**
     * Static and read by the presenter's CashData; only "Billing" and "Shipping" lead to a save,
     * and any other value or null makes the save button do nothing after validation.
     */
    static String Type;
    /**
     * Refreshed from the city box in onCreate and again on every save, so the map always carries
     * what the box shows at save time.
     */
    String City;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    /**
     * Stay 0 until the first location result arrives, so a save before any fix sends "0.0" for
     * both coordinates.
     */
    double lat=0;
    double lng=0;
    /**
     * Set from the "Back" extra; SucessResponse uses it to pick where to go after a save.
     */
    static String Back="";
    private FusedLocationProviderClient fusedLocationProviderClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    @BindView(R.id.insideQassem)
    RadioButton insideQassem;
    @BindView(R.id.outsideQassem)
    RadioButton outsideQassem;
    @BindView(R.id.qassemSelection)
    RadioGroup qassemSelection;
    @BindView(R.id.citytxt)
    TextView citytxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.CheckLanguage(this);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        Type=getIntent().getStringExtra("Type");
        Back=getIntent().getStringExtra("Back");
        City=getString(R.string.alqassem);
        AddAddressCity.setText(getString(R.string.alqassem));


        ToolbarTitleTv.setText(getString(R.string.myAddress));
        AppUtils.hidesoftkeyboard(getActivity());
        // Prefilling runs after the city default, so an address passed in the intent replaces it;
        // with no "City" extra the default stays.
        GetAddressData();
        // Asks for permissions asynchronously; lat and lng are filled only later, by the location
        // callback.
        getMyLocation();
        // Captures the city box after prefilling, so this is either the passed "City" extra or the
        // default city.
        City= AddAddressCity.getText().toString();
        // Checked before the listener below is registered, so this call does not run the inside
        // branch and does not overwrite a prefilled city.
        insideQassem.setChecked(true);



        // Inside hides the city box and forces the default city; outside clears the box and shows
        // it, so the user has to type a city before CheckInputFileds lets a save through.
        qassemSelection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                switch (checkedId) {
                    case R.id.insideQassem:
                       AddAddressCity.setVisibility(View.GONE);
                       AddAddressCity.setText(getString(R.string.alqassem));
                        insideQassem.setChecked(true);
                        City=getString(R.string.alqassem);
                       break;
                    case R.id.outsideQassem:
                        AddAddressCity.setText("");
                        AddAddressCity.setVisibility(View.VISIBLE);
                        outsideQassem.setChecked(true);


                        break;

                }
            }
        });

    }

    @Override
    protected AddAddressPresenter setPresenter() {
        return new AddAddressPresenter(this);
    }

    @Override
    public void ShowMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Swaps the whole form for the no-internet view; taps on that view reach onViewClicked but do
     * nothing there.
     */
    @Override
    public void NoInternetConnection() {
        AddAddressRoot.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);

    }

    /**
     * Back.equals throws when no "Back" extra was passed, so that case lands in the catch, which
     * closes this screen and opens MyAddressActivity. With "True" it opens ConfirmOrderActivity,
     * forwarding the ProductBillPrice extra with cash on delivery, and leaves this screen open;
     * any other value starts nothing.
     */
    @Override
    public void SucessResponse() {
        try {
            if (Back.equals("True"))
            {
                startActivity(new Intent(this, ConfirmOrderActivity.class).putExtra("ProductBillPrice", getIntent().getStringExtra("ProductBillPrice"))
                        .putExtra("Payment_Method","cod").putExtra("Payment_Method_Title","Cash on deliver"));
            }
        }
            catch (NullPointerException e)
            {
                finish();
                startActivity(new Intent(this, MyAddressActivity.class));
            }

    }

    /**
     * true hides the spinner and false shows it; the presenter shows it before the request and
     * hides it on each response or failure.
     */
    @Override
    public void HideProgressBar(boolean Off) {
        if (Off)
            AddAddressProgressBar.setVisibility(View.GONE);
        else
            AddAddressProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the form from the "address1", "address21", "City" and "State" extras. A missing
     * address extra throws NullPointerException, and the catch clears every field except the city,
     * which keeps its current text.
     */
    @Override
    public void GetAddressData() {
        try {

            Intent intent = getIntent();
            String address2 = intent.getStringExtra("address21");
            String address1 = intent.getStringExtra("address1");
            // A lone "," means both parts were empty.
            if (address2.equals(","))
            {
                AddAddressNeighbourhoodNumber.setText("");
                AddAddressFloorNumber.setText("");

            }
            else
            {
                // For example, "3,12" sets floor "3" and neighbourhood "12", and "3," keeps its empty
                // neighbourhood. With no comma, [1] throws ArrayIndexOutOfBounds, which the null
                // catch does not handle.
                String[] address2Parts = address2.split(",", -1);
                AddAddressNeighbourhoodNumber.setText(address2Parts[1]);
                AddAddressFloorNumber.setText(address2Parts[0]);
            }
            // For example, "7 45" sets home "7" and street "45"; a street containing spaces is kept
            // whole, as the save joins them back with one space.
            String[] address1Parts = address1.split(" ", 2);
            AddAddressHomeNumber.setText(address1Parts[0]);
            AddAddressStreetNumber.setText(address1Parts[1]);
            // Reached only when both address extras split without error, so only then do the City
            // and State extras replace the current text.
            AddAddressCity.setText(intent.getStringExtra("City"));
            AddAddressRegion.setText(intent.getStringExtra("State"));


        } catch (NullPointerException e) {
            AddAddressRegion.setText("");
            AddAddressHomeNumber.setText("");
            AddAddressStreetNumber.setText("");
            AddAddressNeighbourhoodNumber.setText("");
            AddAddressFloorNumber.setText("");
        }
    }

    @Override
    public void getMyLocation() {

        // Requests fine and coarse location together, and only when both are granted does it check
        // GPS, build the request and callback and start updates; if either is refused, no updates
        // start.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // The rationale callback shows a toast and cancels the request, so a denied request
                // is not retried here.
                if (report.areAllPermissionsGranted()) {
                    // Only shows a prompt when GPS is off; the setup below continues either way.
                    checkStatus();
                    // Both builders must run before requestLocationUpdates, which reads the
                    // locationRequest and locationCallback fields.
                    buildLocationRequest();
                    buildlcationcallback();
                    // The condition holds only when neither permission is held, so it returns
                    // early only in that case.
                    if (ActivityCompat.checkSelfPermission(AddAddressActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AddAddressActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(AddAddressActivity.this);
                    // Updates are delivered on the main looper and removed in onDestroy.
                    fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                Toast.makeText(getApplicationContext(), getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
                token.cancelPermissionRequest();
            }
        }).check();
    }

    /**
     * The dialog cannot be cancelled, so the user must pick: yes opens the system location
     * settings, and no just dismisses it.
     */
    @Override
    public void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.enable_gps))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    /**
     * Consults only the GPS provider, so the dialog appears when GPS is off even if other location
     * sources are on.
     */
    @Override
    public void checkStatus() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        }
    }

    @Override
    public void buildLocationRequest() {
        // Asks for an update every 5000 ms and accepts them as often as every 3000 ms, at high
        // accuracy, and only after a move of at least 10 metres.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(3000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(10);
    }

    @Override
    public void buildlcationcallback() {
        // Keeps only the newest fix of each batch; the save reads these values when it builds its
        // map.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                lat = locationResult.getLastLocation().getLatitude();
                lng = locationResult.getLastLocation().getLongitude();

            }
        };
    }

    /**
     * Checks city, region and street in that order and stops at the first empty one, marking it
     * and showing one toast; home, floor and neighbourhood may be empty. For example, an empty
     * region with an empty street flags only the region.
     */
    @Override
    public boolean CheckInputFileds() {
        EditText[] inputTexts = new EditText[]{AddAddressCity, AddAddressRegion, AddAddressStreetNumber};
        for (int i = 0; i < inputTexts.length; i++) {
            if (inputTexts[i].getText().length() == 0) {
                Toast.makeText(this, getString(R.string.enter_required_fields), Toast.LENGTH_SHORT).show();
                inputTexts[i].setError("");
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.Toolbar_Back, R.id.AddProductActivity_SaveBtn,R.id.nointernet_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Toolbar_Back:
                finish();
                onBackPressed();
                break;
            case R.id.nointernet_view:
                break;
            case R.id.AddProductActivity_SaveBtn:
                if (CheckInputFileds()) {
                    // Rereads the city box here, since the outside branch of the radio listener
                    // does not update City.
                    City= AddAddressCity.getText().toString();
                    if (Type != null && Type.equals("Billing")) {
                        HashMap<String, String> Data = new HashMap<>();
                        Data.put("billing[city]",City);
                        Data.put("billing[state]",AddAddressRegion.getText().toString());
                        // Floor and neighbourhood are joined with a comma: "3" and "12" give
                        // "3,12", and two empty boxes give ",", the form GetAddressData treats as
                        // empty.
                        String Add2=AddAddressFloorNumber.getText().toString() + ","+ AddAddressNeighbourhoodNumber.getText().toString();
                        // Home then street with one space, for example "7" and "45" give "7 45",
                        // which GetAddressData splits at the first space.
                        String Add1=AddAddressHomeNumber.getText().toString() + " "+ AddAddressStreetNumber.getText().toString();
                        Data.put("billing[address_2]",Add2);
                        Data.put("billing[address_1]",Add1);
                        // Coordinates go as two indexed meta_data key/value pairs, meta_data[0]
                        // for latitude and meta_data[1] for longitude.
                        Data.put("meta_data[0][key]","billing_latitude");
                        Data.put("meta_data[0][value]",String.valueOf(lat));
                        Data.put("meta_data[1][key]","billing_longitude");
                        Data.put("meta_data[1][value]",String.valueOf(lng));
                        mPresenter.AddAddress(Data);
                    } else if (Type != null && Type.equals("Shipping")) {
                        HashMap<String, String> AddressData = new HashMap<>();
                        AddressData.put("shipping[city]", City);
                        AddressData.put("shipping[state]",AddAddressRegion.getText().toString());
                        String Add2=AddAddressFloorNumber.getText().toString() + ","+ AddAddressNeighbourhoodNumber.getText().toString();
                        String Add1=AddAddressHomeNumber.getText().toString() + " "+ AddAddressStreetNumber.getText().toString();
                        AddressData.put("shipping[address_1]", Add1);
                        AddressData.put("shipping[address_2]", Add2);
                        AddressData.put("meta_data[0][key]","shipping_latitude");
                        AddressData.put("meta_data[0][value]",String.valueOf(lat));
                        AddressData.put("meta_data[1][key]","shipping_longitude");
                        AddressData.put("meta_data[1][value]",String.valueOf(lng));
                        mPresenter.AddAddress(AddressData);
                    }

                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if permissions were granted and updates started; otherwise there
        // is nothing to remove.
        if (fusedLocationProviderClient != null)
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Lets the presenter reach this screen as a Context for its preference helper.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
