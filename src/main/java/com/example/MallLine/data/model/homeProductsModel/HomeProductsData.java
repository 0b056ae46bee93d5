package com.example.MallLine.data.model.homeProductsModel;

import com.example.MallLine.data.model.HomeModel.Product;

/**
 * A product of a product list page; the same fields as a home section's product.
 */
public class HomeProductsData extends Product {
}
