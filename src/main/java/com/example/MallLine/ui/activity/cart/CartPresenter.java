/*
 * Connects the cart screen to the local product table and the user preferences. Attaching stores
 * the view, gets the preference helper and the ProductDao, then starts loading all products and
 * checking for an empty cart. Each database call creates its own single-thread executor, so the
 * load and the empty check run concurrently in no fixed order. Results reach the view through its
 * activity's runOnUiThread. onDestroy clears the view reference, and the background tasks check it
 * before posting.
 */
package com.example.MallLine.ui.activity.cart;

import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.db.dao.ProductDao;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CartPresenter implements CartContract.CartPresenter{

    private ProductDao productDao;
    private CartContract.CartView CartView;
    private PreferenceHelper preferenceHelper;

    public CartPresenter(CartContract.CartView cartView) {
        onAttach(cartView);
    }

    @Override
    public void onAttach(CartContract.CartView view) {
        this.CartView = view;
        // The helper is created only once, even if onAttach runs again with a new view.
        if (preferenceHelper==null){
            preferenceHelper = AppPreferenceHelper.getInstance(view.getactivity(), "UserFile");
        }
        // The DAO is fetched again on each attach from the database instance for the view's
        // activity.
        productDao = AppDatabase.getinstance(CartView.getactivity()).productDao();

        // Both calls return at once, with their work queued on separate threads. The view may
        // receive its product list before or after the empty-cart signal.
        GetAllProducts();
        CheckDatabaseEmpty();

    }

    @Override
    public void onDestroy() {
        CartView = null;
    }

    @Override
    public void GetAllProducts() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The query runs on the executor thread; the rows go to the view on the UI thread,
                // unless the screen has been left meanwhile.
                List<ProductEntity> products = productDao.GetAll();
                CartContract.CartView view = CartView;
                if (view == null) return;
                view.getactivity().runOnUiThread(() -> view.intializeProduct(products));
            }
        });

    }

    @Override
    public void CheckDatabaseEmpty() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                if(productDao.GetAll().isEmpty()){
                    // The view is only touched on the UI thread. Nothing is posted when the cart
                    // has rows or the screen has been left.
                    CartContract.CartView view = CartView;
                    if (view == null) return;
                    view.getactivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.EmptyDatabaseView();
                        }
                    });
                }


            }
        });
    }

    /**
     * The delete runs in the background and reports nothing back to the view.
     */
    @Override
    public void DeleteitSimpleProduct(int Productid) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                productDao.DeleteitemByid(Productid);
            }
        });
    }

    @Override
    public void DeleteVariationProduct(int Productid, int Variationid) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                productDao.Deletevariationitem(Productid,Variationid);
            }
        });
    }

    @Override
    public void UpdateItem(final ProductEntity productEntity) {
        // Like the deletes, this write is fire-and-forget. Calls made in quick succession use
        // separate executors, so their order of completion is not guaranteed.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                productDao.Update(productEntity);
            }
        });

    }

    @Override
    public boolean CheckUserLogged() {
        // Returns the stored "useraccess" flag, which is false when it has never been saved.
        if (preferenceHelper.getBoolean("useraccess",false)==false){
            return false;
        }else {
            return true;
        }
    }

    @Override
    public void saveBillAmount(String s) {
        // Stores the bill text under the key "Bill" through the preference helper.
        preferenceHelper.cashString("Bill",s);
    }
}
