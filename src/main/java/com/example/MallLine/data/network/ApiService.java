/*
 * Declares the store's HTTP endpoints for Retrofit, which builds the implementation at run time.
 * Each method returns an unstarted Call that the caller runs once, with execute or enqueue. The
 * response body is converted into the model type the Call names. Paths are relative, so each
 * resolves against the base URL set when the Retrofit instance is built. Catalogue, customer,
 * order and shipping calls go to wp-json/wc/v3; home, slider, ids, pages, login, upload, password
 * reset and coupon calls go to wp-json/app/v1.
 */
package com.example.MallLine.data.network;

import com.example.MallLine.data.model.About_Terms.AboutTermsModel;
import com.example.MallLine.data.model.AddReviewModel.AddReviewModel;
import com.example.MallLine.data.model.CategoriesModel.CategoriesModel;
import com.example.MallLine.data.model.ContactUsModel.ContactUsModel;
import com.example.MallLine.data.model.CustomerOrders.CustomerOrders;
import com.example.MallLine.data.model.HomeModel.HomeModel;
import com.example.MallLine.data.model.LanugesidsModel.Languageids;
import com.example.MallLine.data.model.OrderDetailsModel.OrderDetails;
import com.example.MallLine.data.model.ProductVariationsModel.ProductVariation;
import com.example.MallLine.data.model.ProductsDetailsModel.ProductsDetailsModel;
import com.example.MallLine.data.model.RegisterationModel.RegisterationModel;
import com.example.MallLine.data.model.ReviewsModel.ReviewsModel;
import com.example.MallLine.data.model.ShippingMethodModel.ShippingMethodsModel;
import com.example.MallLine.data.model.SliderModel.SliderModel;
import com.example.MallLine.data.model.SubCategories.SubCategoriesModel;
import com.example.MallLine.data.model.applyCouponModel.ApplyCouponModel;
import com.example.MallLine.data.model.createorder.CreateOrder;
import com.example.MallLine.data.model.homeProductsModel.HomeProductsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The store's REST API as the presenters call it.
 */
public interface ApiService {

    @GET("wp-json/app/v1/ids")
    Call<Languageids> getids();

    /**
     * The home payload arrives as a list of sections, each read into a HomeModel.
     */
    @GET("wp-json/app/v1/home")
    Call<List<HomeModel>> getHome();

    /**
     * The lang query parameter is left out of the URL when lang is null.
     */
    @GET("wp-json/app/v1/slider")
    Call<List<SliderModel>> Get_SliderIMG(@Query("lang") String lang);

    /**
     * This method and getMainCategories_Sp hit the same categories path. The map adds one query
     * parameter per entry, and Retrofit rejects a null key or value in it.
     */
    @GET("wp-json/wc/v3/products/categories")
    Call<List<CategoriesModel>> getParentCategories(@Query("page") int page, @QueryMap HashMap<String, Object> query);

    /**
     * Same categories path, but with fixed page, per_page and parent parameters and an
     * Authorization header. A null token leaves the header out.
     */
    @GET("wp-json/wc/v3/products/categories")
    Call<List<CategoriesModel>> getCategories(@Header("Authorization") String token, @Query("page") int page,
                                              @Query("per_page") int perPage, @Query("parent") int parent);

    @GET("wp-json/wc/v3/products/categories")
    Call<ArrayList<CategoriesModel>> getMainCategories_Sp(@QueryMap HashMap<String, Object> query, @Query("page") int page);

    /**
     * Takes the parent category id and returns sections whose children arrive as arrays.
     */
    @GET("wp-json/app/v1/subcategories")
    Call<List<SubCategoriesModel>> getSubCategories(@Query("parent") int parentId);

    /**
     * Returns one page wrapper rather than a bare list. The page parameter is sent beside the map,
     * so a page key in the map would send page twice.
     */
    @GET("wp-json/app/v1/products")
    Call<HomeProductsModel> GetFeatureProducts(@QueryMap HashMap<String, Object> query, @Query("page") int page);

    /**
     * The product id fills the {id} path segment.
     */
    @GET("wp-json/wc/v3/products/{id}")
    Call<ProductsDetailsModel> GetProductDetails(@Header("Authorization") String token, @Path("id") int id);

    /**
     * The product id fills the path, and lang is an extra query parameter that is omitted when
     * null.
     */
    @GET("wp-json/wc/v3/products/{id}/variations")
    Call<List<ProductVariation>> GetProductVariations(@Header("Authorization") String token, @Path("id") int productId,
                                                      @Query("lang") String lang);

    /**
     * Sends no Authorization header; reviews are filtered by product id and split into pages by
     * page and per_page.
     */
    @GET("wp-json/wc/v3/products/reviews")
    Call<List<ReviewsModel>> GetAllProductReviews(@Query("page") int page, @Query("product") int productId,
                                                  @Query("per_page") int perPage);

    /**
     * Each map entry becomes one form field, and Retrofit rejects null keys or values. The reply
     * parses into the empty AddReviewModel, so only the HTTP outcome is usable.
     */
    @FormUrlEncoded
    @POST("wp-json/wc/v3/products/reviews")
    Call<AddReviewModel> AddReview(@Header("Authorization") String token, @FieldMap HashMap<String, Object> review);

    /**
     * The customer's fields go as string form fields, one per map entry.
     */
    @FormUrlEncoded
    @POST("wp-json/wc/v3/customers")
    Call<RegisterationModel> Registeration(@Header("Authorization") String token, @FieldMap HashMap<String, String> customer);

    /**
     * Phone and password go as two form fields, and the reply parses into the same customer model
     * the other customer calls use.
     */
    @FormUrlEncoded
    @POST("wp-json/app/v1/login")
    Call<RegisterationModel> LoginUser(@Field("phone") String phone, @Field("password") String password);

    /**
     * Reads one customer by id with no Authorization header.
     */
    @GET("wp-json/wc/v3/customers/{id}")
    Call<RegisterationModel> GetUserInfo(@Path("id") int id);

    /**
     * UpdateProfile, AddAddress and ChangePassword all send a PUT to the same customers/{id} path.
     * They differ only in the fields the caller puts in the map and in whether an Authorization
     * header is sent, which AddAddress never does.
     */
    @FormUrlEncoded
    @PUT("wp-json/wc/v3/customers/{id}")
    Call<RegisterationModel> UpdateProfile(@Header("Authorization") String token, @Path("id") int customerId,
                                           @FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @PUT("wp-json/wc/v3/customers/{id}")
    Call<RegisterationModel> AddAddress(@Path("id") int customerId, @FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @PUT("wp-json/wc/v3/customers/{id}")
    Call<RegisterationModel> ChangePassword(@Header("Authorization") String token, @Path("id") int customerId,
                                            @FieldMap HashMap<String, String> fields);

    /**
     * Multipart upload: the caller builds the file part with its own name and content headers,
     * while user_id goes as a separate named part.
     */
    @Multipart
    @POST("wp-json/app/v1/upload")
    Call<String> UploadImage(@Part MultipartBody.Part image, @Part("user_id") RequestBody userId);

    /**
     * A single phone form field; the reply is read through ContactUsModel, so only its status
     * string is kept.
     */
    @FormUrlEncoded
    @POST("wp-json/app/v1/forget-password")
    Call<ContactUsModel> ForgetPass(@Field("phone") String phone);

    /**
     * lang selects the language, and the reply is one object, not a list.
     */
    @GET("wp-json/app/v1/pages")
    Call<AboutTermsModel> GetAbout_Terms(@Query("lang") String lang);

    @GET("wp-json/wc/v3/orders")
    Call<List<CustomerOrders>> GetCustomerOrders(@Header("Authorization") String token, @Query("customer") int customerId,
                                                 @Query("status") ArrayList<String> statuses, @Query("page") int page,
                                                 @Query("per_page") int perPage);

    @GET("wp-json/wc/v3/orders/{id}")
    Call<OrderDetails> GetOrderDetails(@Header("Authorization") String token, @Path("id") int orderId);

    /**
     * Object values in the map are written as strings, so any nested structure must already be
     * flattened by the caller into separate field keys.
     */
    @FormUrlEncoded
    @POST("wp-json/wc/v3/orders")
    Call<CreateOrder> CreateOrder(@Header("Authorization") String token, @FieldMap HashMap<String, Object> order);

    /**
     * Sends no Authorization header; the reply carries a status, a return string and a message.
     */
    @FormUrlEncoded
    @POST("wp-json/app/v1/coupon")
    Call<ApplyCouponModel> applyCoupon(@FieldMap HashMap<String, Object> coupon);

    /**
     * Each method in the list keeps its cost nested as settings.cost.value.
     */
    @GET("wp-json/wc/v3/shipping/methods")
    Call<List<ShippingMethodsModel>> GetShippingMethods(@Header("Authorization") String token);
}
