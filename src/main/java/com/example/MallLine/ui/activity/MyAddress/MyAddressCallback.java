/*
 * Lets the address row adapter ask its host screen to delete, geotag or uncache an address,
 * re-check the empty state or close.
 */
package com.example.MallLine.ui.activity.MyAddress;

import com.example.MallLine.data.model.RegisterationModel.Billing;

import java.util.HashMap;
import java.util.List;

public interface MyAddressCallback {
    void DeleteAddress(String address1,HashMap<String, String> map);
    void GetMyLocation(String type);
    void Checkrecycleview_empty(List<Billing> list);
    void CasheAddress(String key);
    void finishActivity();
}
