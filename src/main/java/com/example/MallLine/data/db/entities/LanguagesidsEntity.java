package com.example.MallLine.data.db.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LanguageTable")
public class LanguagesidsEntity {
    /**
     * With autoGenerate, an id of 0 on insert lets SQLite assign the next rowid instead of storing
     * 0.
     */
    @PrimaryKey(autoGenerate=true)
    private int id;

    public LanguagesidsEntity(){

    }

    public LanguagesidsEntity(int id, int Englishids, int Arabicids) {
        this.id = id;
        this.Englishids = Englishids;
        this.Arabicids = Arabicids;
    }

    private int Englishids;
    private int Arabicids;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEnglishids() {
        return Englishids;
    }

    public void setEnglishids(int englishids) {
        Englishids = englishids;
    }

    public int getArabicids() {
        return Arabicids;
    }

    public void setArabicids(int arabicids) {
        Arabicids = arabicids;
    }
}
