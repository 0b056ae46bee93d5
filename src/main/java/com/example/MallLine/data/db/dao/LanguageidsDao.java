/*
 * Declares the Room reads and writes for LanguageTable, whose rows pair an English id with an
 * Arabic id; each read returns one column of every row as a list.
 */
package com.example.MallLine.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.MallLine.data.db.entities.LanguagesidsEntity;

import java.util.List;

@Dao
public interface LanguageidsDao {
    @Query("Select Englishids from LanguageTable")
    List<Integer> retrive_englishids();
    @Query("Select Arabicids from LanguageTable")
    List<Integer> retrive_arabicids();



    @Insert(onConflict =OnConflictStrategy.REPLACE)
    void Add(LanguagesidsEntity... item);
    @Update
    void Update(LanguagesidsEntity ...items);
    @Delete
    void Delete(LanguagesidsEntity ...items);
    /**
     * Takes no id and deletes every row of the table.
     */
    @Query("delete from LanguageTable")
    void DeleteitemByid();
}
