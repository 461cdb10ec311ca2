/*
 * Stores a region hierarchy in one SQLite table, "city", where each row points to its parent
 * through parentid and top-level rows have a null parentid. A single shared helper creates the
 * table, fills it once from the statements returned by getData(), and answers lookups by id, code,
 * name, pinyin and parent. Most queries funnel their cursor through cursorToCityList, which builds
 * CityBean objects and closes the cursor; multi-level results come from joining the table to
 * itself.
 */
package cn.bl.mobile.buyhoostore.data.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import cn.bl.mobile.buyhoostore.model.CityBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CityHelper extends SQLiteOpenHelper implements CityQuery {

    /**
     * Shared instance handed out by getInstance; every caller uses the same helper and its open
     * database.
     */
    private static CityHelper citydb;

    /**
     * Ids of four top-level rows that getAllCityButProvince keeps even though their parentid is
     * null; they are pasted into that SQL as bare numbers.
     */
    public static String CITY_BEIJING = "110000";
    public static String CITY_TIANJIN = "120000";
    public static String CITY_SHANGHAI = "310000";
    public static String CITY_CHONGQING = "500000";
    private CityHelper(Context context) {
        // Database file name and schema version 1; onCreate runs only when the file does not yet
        // exist.
        super(context, "common_city.db", null, 1);
    }

    /**
     * Synchronized so two threads making the first call still get one helper instead of two.
     */
    public static synchronized CityHelper getInstance(Context context) {
        if (citydb == null)
            citydb = new CityHelper(context);
        return citydb;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table city (id integer primary key, code varchar(20), name varchar(40), parentid integer,companycode varchar(20), pinyin varchar(20))");
    }

    public void dropCity() {

        SQLiteDatabase db = getWritableDatabase();

        // Removes every row but keeps the table, so a later initData sees a count of 0 and
        // reloads.
        db.execSQL("delete from city");
    }

    /**
     * Fills the city table from the bundled statements unless the row count already matches.
     */
    public void initData() {
        String[] sql = getData();
        // Row count is the only check: with 3000 statements and 3000 rows nothing runs, while any
        // other count replays every statement against the current rows.
        if (sql.length == this.getCount()) {
            return;
        }
        System.out.println("start+++++++++++" + new Date().getTime());
        SQLiteDatabase db = getWritableDatabase();

        // Running all statements in one transaction makes the load a single commit instead of one
        // per statement.
        db.beginTransaction();
        for (int i = 0; i < sql.length; i++) {
            db.execSQL(sql[i]);
        }
        // Without marking success, endTransaction would roll back every statement executed above.
        db.setTransactionSuccessful();
        db.endTransaction();
        System.out.println("end+++++++++++" + new Date().getTime());
    }

    public int getCount() {
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select count(*) from city";
        Cursor c = db.rawQuery(sql, null);
        // count(*) returns one row, so the 0 default only applies if the cursor is unexpectedly
        // empty.
        int count = 0;
        if (c.moveToNext())
            count = c.getInt(0);
        c.close();
        return count;
    }

    public CityBean getCityByCode(String code) {
        SQLiteDatabase db = getReadableDatabase();
        // The argument is matched against the id column, not the code column.
        String sql = "select * from city where id = ?";
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(code)});

        List<CityBean> list = cursorToCityList(c);
        c.close();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            // A miss yields an empty bean rather than null, so callers must check its fields.
            return new CityBean();
        }
    }

    public List<CityBean> getAllCityButProvince() {
        SQLiteDatabase db = getReadableDatabase();

        // Keeps every row that has a parent plus the four listed top-level rows, and joins the
        // parent's name so cursorToCityList can fill parentName.
        String sql = "select t1.*,t2.name as parentname from city t1 left join city t2 " +
                "on t1.parentid = t2.id where t1.id in(" + CITY_BEIJING + ", " + CITY_SHANGHAI + ", " + CITY_TIANJIN + ", " + CITY_CHONGQING + ") OR t1.parentid is not null";
        System.out.println(sql);
        Cursor c = db.rawQuery(sql, null);
        List<CityBean> list = cursorToCityList(c);
        c.close();
        return list;
    }

    public List<CityBean> getAllSecondCitysAndProvince() {
        Log.v("debug", "###################" + System.currentTimeMillis());
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns top-level rows and their direct children only; rows two or more levels down are
        // excluded.
        String sql = "select * from city where parentid is NULL OR parentid in (select ID from city where parentid is null)";

        Cursor cursor = db.rawQuery(sql, null);
        List<CityBean> list = cursorToCityList(cursor);
        Log.v("debug", "###################" + System.currentTimeMillis());
        Log.v("debug", "###################" + list.size());
        cursor.close();
        return list;
    }

    public CityBean getCityByName(String name, String provincename) {
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select t.* from city t LEFT JOIN city t1 on t.parentid = t1.ID where t.name like ?";
        String[] args;
        // The parent-name filter is added only for a non-empty province; because of the left join,
        // a top-level row has a NULL t1.name and can never match it.
        if (provincename != null && !"".equals(provincename)) {
            sql += " and t1.name LIKE ?";
            args = new String[]{"%" + name + "%", "%" + provincename + "%"};
        } else {
            args = new String[]{"%" + name + "%"};
        }
        Cursor c = db.rawQuery(sql, args);

        List<CityBean> list = cursorToCityList(c);
        if (list.size() > 0) {
            // Only the first match is returned; a partial name such as "an" can match many rows,
            // and without ORDER BY which one comes first is not fixed.
            return list.get(0);
        } else {

            c.close();
            return new CityBean();
        }
    }

    public CityBean getProvinceByCity(String code) {
        SQLiteDatabase db = getReadableDatabase();
        // Walks up two levels with two self-joins, returning the row, its parent and its
        // grandparent ids and names.
        String sql = "select t1.id as id,t2.id as parentid,t3.id as gparentid," +
                "t1.name as name, t2.name as parentname, t3.name as gparentname" +
                " from city t1 left join city t2 on t1.parentid = t2.id" +
                " left join city t3 on t2.parentid = t3.id where t1.code = ?";
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(code)});
        CityBean city = new CityBean();
        // No row with that code gives an empty bean.
        if (!c.moveToNext()) {
            c.close();
            return city;
        }
        city.setId(c.getInt(c.getColumnIndex("id")));
        city.setName(c.getString(c.getColumnIndex("name")));
        city.setParentid(c.getInt(c.getColumnIndex("parentid")));
        city.setParentName(c.getString(c.getColumnIndex("parentname")));
        city.setgParentId(c.getInt(c.getColumnIndex("gparentid")));
        city.setgParentName(c.getString(c.getColumnIndex("gparentname")));
        c.close();
        return city;
    }

    public List<CityBean> queryAllProvince() {
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select * from city where parentid is null";
        Cursor c = db.rawQuery(sql, null);
        List<CityBean> list = cursorToCityList(c);
        c.close();
        return list;
    }

    public List<CityBean> queryAllChild(String parentId) {
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select * from city where parentid = ?";
        // The string is passed as a bound argument and compared with the integer parentid column.
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(parentId)});
        List<CityBean> list = cursorToCityList(c);
        c.close();
        return list;
    }

    public List<CityBean> queryCitys(String pinyin) {
        Log.v("debug", "###################" + System.currentTimeMillis());
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select * from city where pinyin like ?";
        // Substring match on pinyin; a null argument is concatenated into the literal text "null",
        // not treated as a wildcard.
        Cursor c = db.rawQuery(sql, new String[]{"%" + pinyin + "%"});
        List<CityBean> list = cursorToCityList(c);
        Log.v("debug", "###################" + System.currentTimeMillis());
        Log.v("debug", "###################" + list.size());
        c.close();
        return list;
    }

    public List<CityBean> queryChildsByName(String parentName) {
        SQLiteDatabase db = getReadableDatabase();
        // Children of every row whose name contains the text, so several parents can contribute
        // rows.
        String sql = "select * from city where parentid in (select id from city where name like ?) ";
        Cursor c = db.rawQuery(sql, new String[]{"%" + parentName + "%"});
        List<CityBean> list = cursorToCityList(c);
        c.close();
        return list;
    }

    public List<CityBean> queryHotCitys() {
        SQLiteDatabase db = getReadableDatabase();
        // Matches a fixed set of code values; with no ORDER BY, results come in the order SQLite
        // returns them, not the order listed.
        String sql = "select * from city where code in ('110000','310000','120000','500000'," +
                "'440100','440300','510100','330100','320100','370100'," +
                "'320500','420100','610100','430100','410100','210100','230100')";
        Cursor c = db.rawQuery(sql, null);
        List<CityBean> list = cursorToCityList(c);
        c.close();
        return list;
    }

    /**
     * Reads all rows into beans and closes the cursor; a "parentname" column, if present,
     * is stored with a leading "-" (or empty when null).
     */
    private List<CityBean> cursorToCityList(Cursor c) {
        List<CityBean> list = new ArrayList<CityBean>();
        while (c.moveToNext()) {
            CityBean city = new CityBean();
            city.setId(c.getInt(c.getColumnIndex("id")));
            city.setName(c.getString(c.getColumnIndex("name")));
            city.setCode(c.getString(c.getColumnIndex("code")));
            city.setPinyin(c.getString(c.getColumnIndex("pinyin")));
            city.setParentid(c.getInt(c.getColumnIndex("parentid")));

            // getColumnIndex returns -1 when the column is absent; among the queries here that use
            // this method, only getAllCityButProvince selects parentname.
            if (c.getColumnIndex("parentname") > -1) {

                String parentname = c.getString(c.getColumnIndex("parentname"));

                if (parentname == null) {
                    city.setParentName("");
                } else {
                    city.setParentName("-" + parentname);
                }

            }
            list.add(city);
        }
        c.close();
        return list;
    }
}
