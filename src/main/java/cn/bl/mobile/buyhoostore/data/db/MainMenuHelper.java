/*
 * Stores main-menu entries in a SQLite file per given name and maps rows to and from MenuBean.
 * Writes use parameterized execSQL calls. Reads go through one cursor-to-list converter that
 * closes each cursor it consumes. Both read methods order rows by the autoincrement id, so entries
 * come back in insertion order.
 */
package cn.bl.mobile.buyhoostore.data.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.bl.mobile.buyhoostore.model.MenuBean;

import java.util.ArrayList;
import java.util.List;

public class MainMenuHelper extends SQLiteOpenHelper implements MainMenuQuery {

    public MainMenuHelper(Context context, String name) {
        // The file name is the given name plus "-main_menu.db", so "abc" opens "abc-main_menu.db"
        // and each distinct name gets its own database; schema version 1, no cursor factory.
        super(context, new StringBuilder().append(name).append("-main_menu.db").toString(), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names here must match the names read back in cursorToMenuBeanList; the
        // downloadPath column holds MenuBean's programUrl.
        String sql = "create table MainMenu (id integer primary key autoincrement, name varchar(20), type integer, drawable varchar(150), packageName varchar(100), className varchar(50), url varchar(100), downloadPath varchar(100),popup integer,added integer,installed integer)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Removes every row but keeps the table, and SQLite's autoincrement counter is not reset, so
     * new ids continue past the old highest.
     */
    public void dropMainMenu() {
        String sql = "delete from MainMenu";
        getWritableDatabase().execSQL(sql);
    }

    @Override
    public void saveMainMenu(MenuBean bean) {
        // A null bean is ignored with no error.
        if (bean == null) {
            return;
        }
        // id is left out so SQLite assigns the next autoincrement value; the ten bound values
        // follow the column list order, with getProgramUrl filling downloadPath.
        String sql = "insert into MainMenu ( name, type, drawable, packageName, className, url, downloadPath, popup, added, installed)" +
                "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        getWritableDatabase().execSQL(sql,
                new Object[]{bean.getName(), bean.getType(), bean.getDrawable(), bean.getPackageName(), bean.getClassName(), bean.getUrl(), bean.getProgramUrl(), bean.getPopup(),
                        bean.getAdded(), bean.getInstalled()});
    }

    @Override
    public void deleteMenu(MenuBean menuBean) {
        if (menuBean == null) {
            return;
        }
        // Matches on id alone; a bean whose id was not read from this table matches no row, and
        // nothing is deleted.
        getWritableDatabase().execSQL("delete from MainMenu where id = ?", new Object[]{menuBean.getId()});
    }

    @Override
    public List<MenuBean> queryMainMenus() {
        return cursorToMenuBeanList(getReadableDatabase().rawQuery("select * from MainMenu order by id", null));
    }

    /**
     * Returns the row with the highest id by loading all rows in id order and taking the last one;
     * on an empty table it returns a new, unfilled MenuBean instead of null.
     */
    public MenuBean queryLastMainMenu() {
        List<MenuBean> menuBeanList = cursorToMenuBeanList(getReadableDatabase().rawQuery("select * from MainMenu order by id", null));
        MenuBean item = new MenuBean();
        if (menuBeanList.size() > 0) {
            item = menuBeanList.get(menuBeanList.size() - 1);
        }

        return item;
    }

    private List<MenuBean> cursorToMenuBeanList(Cursor cursor) {
        List<MenuBean> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            MenuBean item = new MenuBean();
            // The integer id column is read as a string; SQLite converts the value when it is
            // read.
            item.setId(cursor.getString(cursor.getColumnIndex("id")));
            item.setName(cursor.getString(cursor.getColumnIndex("name")));
            item.setDrawable(cursor.getString(cursor.getColumnIndex("drawable")));
            item.setPackageName(cursor.getString(cursor.getColumnIndex("packageName")));
            item.setClassName(cursor.getString(cursor.getColumnIndex("className")));
            item.setUrl(cursor.getString(cursor.getColumnIndex("url")));
            item.setType(cursor.getInt(cursor.getColumnIndex("type")));
            item.setProgramUrl(cursor.getString(cursor.getColumnIndex("downloadPath")));
            item.setPopup(cursor.getInt(cursor.getColumnIndex("popup")));
            item.setAdded(cursor.getInt(cursor.getColumnIndex("added")));
            item.setInstalled(cursor.getInt(cursor.getColumnIndex("installed")));
            list.add(item);
        }
        // The cursor is closed here, so callers hand over a cursor they must not use afterwards.
        cursor.close();
        return list;
    }
}
