/*
 * Holds one Room database file named "pro" for the whole process, built from the application
 * context. It hands out one DAO for each of its three tables: products, favourites and language id
 * pairs.
 */
package com.example.MallLine.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.MallLine.data.db.dao.FavouriteDao;
import com.example.MallLine.data.db.dao.LanguageidsDao;
import com.example.MallLine.data.db.dao.ProductDao;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.LanguagesidsEntity;
import com.example.MallLine.data.db.entities.ProductEntity;

@Database(entities = {ProductEntity.class, FavouriteEntity.class,LanguagesidsEntity.class },version = 16 , exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
private static  AppDatabase RoomManger;
   public abstract ProductDao  productDao();
   public abstract FavouriteDao favouriteDao();
    public abstract LanguageidsDao languageidsDao();


     // Synchronized, so concurrent first calls build only one instance; later calls return that
     // instance and ignore the context they pass. Because of fallbackToDestructiveMigration,
     // opening a file of another schema version with no migration drops and recreates every table,
     // and stored rows are lost.
     static public synchronized   AppDatabase getinstance(Context context){
             if (RoomManger == null){

                 RoomManger = Room.databaseBuilder(context.getApplicationContext() , AppDatabase.class ,"pro")
                         .fallbackToDestructiveMigration()
                         .build();
              }
             return RoomManger;
    }
}
