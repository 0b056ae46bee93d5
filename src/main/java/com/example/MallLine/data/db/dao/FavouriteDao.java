/*
 * Declares the operations on the favourites table: insert-or-replace, delete and update of whole
 * entities, listing every row, and finding or deleting one row by product id and user id together.
 */
package com.example.MallLine.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.MallLine.data.db.entities.FavouriteEntity;

import java.util.List;

@Dao
public interface FavouriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void Add(FavouriteEntity...products);
    @Delete()
    public void Delete(FavouriteEntity...products);
    @Update
    public void Update(FavouriteEntity...products);
    @Query("Select * from favouritetable")
    public List<FavouriteEntity> GetAll();
    /**
     * Returns null when no row matches both ids.
     */
    @Query("Select * from favouritetable Where Productid=:id and UserId=:userid")
    public FavouriteEntity Selectitembyid(int id, int userid);

    @Query("delete from favouritetable Where Productid=:id and UserId=:userid")
    public void DeleteitemByid(int id , int userid);
}
