/*
 * Lets the list adapter report a removed favourite's product id, and an emptied list, to its host.
 */
package com.example.MallLine.ui.activity.Favourite;

public interface FavouriteCallback {
    void Delete(int ProductId);

    void CheckEmptyDB();
}
