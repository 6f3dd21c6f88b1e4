/*
 * Keeps a process-wide map from comic id strings to ComicMeta objects, seeded from the favorites
 * stored in the database, so that screens share one object per comic. getInstance must run first,
 * because only the constructor sets the static map and context that every static method uses.
 * bindItem swaps an incoming item for the cached one. The add and remove methods set the my-list
 * flag on both objects and then write or delete the favorite row.
 */
package jp.lorvavo.evredex.mangapf.repository;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta;
import jp.lorvavo.evredex.mangapf.presenters.detail.FavoriteComicEvent;
import jp.lorvavo.evredex.mangapf.util.SettingUtil;

import org.greenrobot.eventbus.EventBus;

public class MyListRepo {

    private static HashMap<String, ComicMeta> bindMap;
    static private Context context;
    private static MyListRepo repo;

    private MyListRepo(Context context) {

        MyListRepo.context = context;

        bindMap = ComicDatabaseOpenHelper.Companion.getFavoriteBindableMap(context);

        for (Map.Entry<String, ComicMeta> entry : bindMap.entrySet()) {

        }
    }

    static public MyListRepo getInstance(Context context) {

        // Only the first call's context is kept. Later calls return the existing instance and
        // ignore their argument.
        if (repo == null) {
            repo = new MyListRepo(context);
        }
        return repo;
    }

    static public ComicMeta bindItem(ComicMeta item) {

        if (item == null) return null;

        // Keys are the comic id turned into a string. For example, id 42 becomes "42", the same
        // form that getItem expects.
        ComicMeta tmp = bindMap.get("" + item.getComicId());
        if (tmp != null) {
            // A cached favorite whose next-update value differs from the incoming one takes the
            // new value and is saved again. A cached non-favorite keeps its old value.
            if (tmp.getNextUpdated() != item.getNextUpdated() && tmp.isMyList()) {
                tmp.setNextUpdated(item.getNextUpdated());

                ComicDatabaseOpenHelper.Companion.addFavorite(context, tmp);
            }

            return tmp;

        } else {
            // An unknown comic is cached as given, so later calls with the same id return this
            // object.
            bindMap.put("" + item.getComicId(), item);

            return item;
        }
    }

    static public ComicMeta getItem(String productItemId) {

        ComicMeta item = bindMap.get(productItemId);

        if (item != null) {
            Log.d("TKCLOG", "SEARCH TITLE->" + item.getTitle() + ", " + item.getComicId());
        } else {
            Log.d("TKCLOG", "SEARCH MYLISTREPO META NOT FOUND ->" + productItemId);
        }

        return item;

    }

    static public void addToMyList(ComicMeta item) {

        Log.d("TKCLOG", "SEARCH ADD TO MYLIDT ->" + item.getTitle() + ", " + item.getComicId());

        // The notification counter and the FavoriteComicEvent are sent before the flags are set
        // and the row is saved.
        SettingUtil.INSTANCE.countUpMyPageNotification(context);
        EventBus.getDefault().post(new FavoriteComicEvent(item));

        // If another object with this id is already cached, bindItem returns that object, so its
        // flag is set as well. The database row comes from the passed item.
        item.setMyList(true);
        bindItem(item).setMyList(true);

        ComicDatabaseOpenHelper.Companion.addFavorite(context, item);
    }

    static public void removeFromMyList(ComicMeta item) {

        Log.d("TKCLOG", "SEARCH REMOVE FROM MYLIDT ->" + item.getTitle() + ", " + item.getComicId());

        if(item != null)
            item.setMyList(false);
        bindItem(item).setMyList(false);

        // Only the favorite row is deleted. The object stays in the map with its flag cleared.
        ComicDatabaseOpenHelper.Companion.deleteFavorite(context, item);
    }

}
