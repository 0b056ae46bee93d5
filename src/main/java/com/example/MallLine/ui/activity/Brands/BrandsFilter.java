/*
 * Receives a replacement product-query map; BrandsActivity implements it to restart paging.
 */
package com.example.MallLine.ui.activity.Brands;

import java.util.HashMap;

public interface BrandsFilter {
    void FilterProduct(HashMap<String,Object> hashMap);
}
