/*
 * Delivers a map of query parameters that replaces the current product filters.
 */
package com.example.MallLine.ui.activity.SearchActivity;

import java.util.HashMap;

public interface FilterProductsCallback {
    void FilterProduct(HashMap<String, Object> mappedResult);
}
