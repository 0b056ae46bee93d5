/*
 * Declares Room access to ProductsTable: whole-table and per-product reads, batch insert, update
 * and delete of entities, and deletes by product id, by id plus variation, or of every row.
 */
package com.example.MallLine.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.MallLine.data.db.entities.ProductEntity;

import java.util.List;

@Dao
public interface ProductDao {

    @Query("Select * from ProductsTable")
    List <ProductEntity> GetAll();

    /**
     * Filters on Productid only, so when several variations share the id, a single unordered one
     * comes back, or null if none match.
     */
    @Query("Select * from productstable Where Productid=:id")
    ProductEntity getitem(int id);

    @Query("Select * from productstable Where Productid=:id and Variationid=:varationid")
    ProductEntity GetItembyidandvariation(int id,int varationid);


    @Insert(onConflict =OnConflictStrategy.REPLACE)
    void Add(ProductEntity... product);

    @Update
    void Update(ProductEntity ...product);

    /**
     * Rows are matched by Productid and Variationid together.
     */
    @Delete
    void Delete(ProductEntity ...product);
    @Query("Delete  from productstable")
    void DeleteAll();
    @Query("delete from productstable Where Productid=:id")
    void DeleteitemByid(int id);

    @Query("delete from productstable where Productid=:id and Variationid=:variationid")
    void Deletevariationitem(int id,int variationid);
}
