/*
 * Opens the local SQLite file at schema version 1 and creates two tables on first open:
 * image_upload, the queue of files waiting to upload that ImageUploadDBService reads and writes,
 * and square_type, an id-to-name table. onUpgrade is empty, so raising the version leaves existing
 * tables unchanged.
 */
package com.quanevo.huishe.me.pic1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper{
	
	public DBOpenHelper(Context context) {  
        super(context, "xftz.db", null,  1);  
    } 
	
	
	@Override
    public void onCreate(SQLiteDatabase db) {
		//数据上传临时表
		db.execSQL("create table if not exists image_upload (id integer primary key autoincrement, role_id varchar(10), image_time varchar(50), image_type varchar(1), image_index smallint, image_path varchar(200))");
		//正方形分类
		db.execSQL("create table if not exists square_type (id integer primary key autoincrement, squareId varchar(10), squareNmae varchar(200) )");
    }

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
