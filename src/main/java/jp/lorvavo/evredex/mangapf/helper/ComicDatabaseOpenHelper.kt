/*
 * Keeps the app's local SQLite records of reading history, downloaded volumes, favorites, rental
 * expiry, review, reward, share and campaign flags, and publishing schedules. The companion
 * functions fetch the single helper through getInstance, open a readable or writable database from
 * it, mostly run one query or write, and for reads map each cursor row into a model object. The
 * first time a database is opened, onCreate builds an empty schema and raises mIsCreateDatabase.
 * The overridden getReadableDatabase and getWritableDatabase then see the flag and overwrite the
 * file with COMIC_DB.sqlite from assets, or rebuild an empty database when copying fails.
 * onUpgrade migrates older files step by step up to DATABASE_VERSION, and several reads reuse each
 * other, as getComicBaseReadingHistory joins getReadHistory with getReadVolumeHistory.
 */
package jp.lorvavo.evredex.mangapf.helper

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date

import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.extention.toDate
import jp.lorvavo.evredex.mangapf.extention.toFormattedString
import jp.lorvavo.evredex.mangapf.model.com.ComicOutline
import jp.lorvavo.evredex.mangapf.model.com.ComicVolume
import jp.lorvavo.evredex.mangapf.model.com.Image
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.history.reading.ComicHistory
import jp.lorvavo.evredex.mangapf.model.history.reading.FavoriteComic
import jp.lorvavo.evredex.mangapf.model.history.reading.History
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ImageSet
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo
import jp.lorvavo.evredex.mangapf.model.volume.VolumeV3
import jp.lorvavo.evredex.mangapf.util.GaUtil

/**
 * Opens the database named DATABASE_NAME at DATABASE_VERSION; mContext is also kept to reach the
 * assets and the database path used by the copy step.
 */
class ComicDatabaseOpenHelper(private val mContext: Context) :
    SQLiteOpenHelper(mContext, DATABASE_NAME, null, DATABASE_VERSION) {
    companion object {
        /**
         * Set on the first getInstance call and never cleared, so the context given on that call
         * is the one the helper keeps.
         */
        private var mInstance: ComicDatabaseOpenHelper? = null
        private var DATABASE_NAME: String = "COMIC_DB"
        /**
         * Must move in step with onUpgrade: raising it to N calls for an if (oldVersion < N) block
         * there and the same table change in onCreate. copyDatabase also stamps this value onto
         * the copied file.
         */
        private var DATABASE_VERSION = 19
        /**
         * Asset file name read by copyDatabase; it differs from DATABASE_NAME, which is the file
         * name on the device.
         */
        private var SRC_DATABASE_NAME = "COMIC_DB.sqlite"

        /**
         * Get the singleton instance of ComicDatabaseOpenHelper.
         */
        fun getInstance(context: Context): ComicDatabaseOpenHelper {
            // The helper is built on the first call only; the context passed to later calls is not
            // used.
            if (mInstance == null) {
                mInstance = ComicDatabaseOpenHelper(context)
            }
            // The elvis throw is there because mInstance is a nullable var, which Kotlin cannot
            // smart-cast after the assignment.
            return mInstance ?: throw NullPointerException()
        }

        /**
         * Streams the whole asset into the database file in 1024-byte chunks and returns the
         * number of bytes copied. Neither stream is closed here; the use blocks in copyDatabase do
         * that.
         */
        private fun copy(input: InputStream, output: OutputStream): Long {
            return input.copyTo(output, 1024)
        }

        /**
         * V5VL
         * レビューした漫画をDBへ登録するのみ.
         */
        fun completeComicReview(context: Context, comicId: String) {
            // Writes one comic_id row into reviewed_id. insertWithOnConflict returns the new row
            // id, or -1 on failure, and that value is what gets logged.
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("comic_id", comicId)
                val result = insertWithOnConflict("reviewed_id", null, values, SQLiteDatabase.CONFLICT_REPLACE)
                logd("V5VL レビューしたことをDBに登録 comidId-> $comicId, result-> $result")
            }
        }

        /**
         * V5VL
         * 巻レビュー完了登録.
         */
        fun completeVolumeReview(context: Context, comicId: String, volumeId: String) {
            // When user_reaction_volume has unique(comic_id, volume_id), as onCreate creates it, a
            // second call for the same pair replaces the earlier row instead of adding one.
            // isVolumeReviewed reads the pair back.
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("volume_id", volumeId)
                values.put("comic_id", comicId)
                val result =
                    insertWithOnConflict("user_reaction_volume", null, values, SQLiteDatabase.CONFLICT_REPLACE)
                logd("V5VL レビューしたことをDBに登録 comidId-> $comicId, volumeId-> $volumeId, result-> $result")
            }
        }

        /** V5VL 巻がすでにレビュー済みでないか */
        fun isVolumeReviewed(context: Context, comicId: String, volumeId: String): Boolean {
            // Any row holding this comic and volume pair, as written by completeVolumeReview,
            // makes the result true; with no row it is false.
            val result = with(getInstance(context).readableDatabase) {
                logd("V5VL レビューしたか探す comidId-> $comicId, volumeId-> $volumeId, result-> false")
                var res = false
                rawQuery(
                    "select * from user_reaction_volume where comic_id=? and volume_id=?",
                    arrayOf(comicId, volumeId)
                )
                    .use { cursor ->
                        try {
                            // Only the row count decides the result, so the cursor position does
                            // not affect it.
                            cursor.moveToFirst()
                            res = cursor.count > 0
                        } finally {
                            cursor?.close()
                        }
                    }
                res
            }
            logd("V5VL レビューしたか探す 結果-> comidId-> $comicId, volumeId-> $volumeId, result-> $result")
            return result
        }

        /** 既に報酬付与済みかどうか */
        fun isAlreadyRewardedVolume(context: Context, comicId: Int, volumeId: Int): Boolean {
            // Scans the rows for this comic and volume written by insertRewardedComicId. It
            // returns true at the first row whose comic_id reads as positive, and false when no
            // row matches.
            var res = false
            val helper = getInstance(context).readableDatabase
            val cursor =
                helper.rawQuery("select * from reward_volume_table where comic_id=$comicId and volume_id=$volumeId", null)
            try {
                while (cursor.moveToNext()) {
                    res = cursor.getInt(cursor.getColumnIndex("comic_id")) > 0
                    if (res) {
                        return true
                    }
                }
            } finally {
                cursor?.close()
            }
            return false
        }

        /** データベース内に報酬を付与した漫画のIDを格納する */
        fun insertRewardedComicId(context: Context, comicId: Int, volumeId: Int) {
            // Pairs with isAlreadyRewardedVolume: once this row exists, that check returns true
            // for the same comic and volume.
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("comic_id", comicId)
                values.put("volume_id", volumeId)
                insertWithOnConflict("reward_volume_table", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }

        /**
         * Records that the end-of-serial dialog for this comic was shown;
         * isAlreadyNotifiedComicReleaseEnd reads it back.
         */
        fun insertComicReleaseEndNotification(context: Context, comicId: Int) {
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("comic_id", comicId)
                insertWithOnConflict("comic_end_notification", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }


        /**
         * 対象の漫画の連載終了ダイアログが表示済みか否かを調べる。
         * TRUEなら表示済み。
         */
        fun isAlreadyNotifiedComicReleaseEnd(context: Context, comicId: Int): Boolean {
            with(getInstance(context).readableDatabase) {
                val cursor = rawQuery("select * from comic_end_notification where comic_id = $comicId", null)
                try {
                    cursor.moveToFirst()
                    // The loop body returns on its first pass, so it acts as a single test: any
                    // matching row means the dialog was already shown.
                    while (cursor.count > 0) {
                        val values = cursor.getString(cursor.getColumnIndex("comic_id"))
                        logd(values.toString())
                        logd("ダイアログ表示済み")
                        return true
                    }
                    return false
                } finally {
                    cursor?.close()
                }
            }
        }

        /**
         * Saves or refreshes the current_table row for one volume from raw strings and stamps
         * last_reading with the current time. Under the unique(comic_id, volume_id) key that
         * onCreate and onUpgrade give current_table, a repeat read replaces the row, so each
         * volume keeps one row holding its latest read time.
         */
        fun insertReadingHistory(
            context: Context,
            comicId: String,
            volumeId: String,
            volume: String,
            volumeTitle: String,
            imageUrl: String,
            splitType: String,
            splitIndex: String,
            isSerial: Boolean,
            comicTitle: String,
            volumeNumber: String,
        ) {
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("comic_id", comicId)
                values.put("volume", volume)
                values.put("volume_title", volumeTitle)
                values.put("image_url", imageUrl)
                values.put("volume_id", volumeId)
                var type = 0
                // Maps the split kind to the stored story_type code: "volume" gives 1, "story"
                // gives 2, and anything else, an empty string included, stays 0.
                when (splitType) {
                    "volume" -> {
                        type = 1
                    }
                    "story" -> {
                        type = 2
                    }
                }
                values.put("story_type", type)
                // split_type receives splitIndex, not splitType; the kind itself is kept as
                // story_type above.
                values.put("split_type", splitIndex)
                // last_reading is stored as text from toFormattedString. getLastReadVolume,
                // getReadHistory and the other readers compare these strings with max and order
                // by.
                values.put("last_reading", Date().toFormattedString())
                values.put("is_serial", isSerial)
                values.put("comic_title", comicTitle)
                values.put("last_read_volume_number", volumeNumber)
                // A replace deletes the old row first. Columns not set here, such as current_page,
                // total_page, sub_img_url, author and publisher, therefore come back null until
                // updateCurrentPage or the other overloads write them again.
                insertWithOnConflict("current_table", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }

        /**
         * Saves a volume-level history row from the detail screen model. When volume is null, the
         * volume, volume_id and split_type columns are stored as null and story_type as 0.
         */
        fun insertReadingHistory(
            context: Context,
            comicOutline: ComicDetailAttributes,
            volume: Volume? = null,
            volumeNumber: Int = -1
        ) {
            with(getInstance(context).writableDatabase) {
                // The grouped history is read first because the replace below drops the old row,
                // and carrying the comic's sub_img_url over keeps it. getReadHistory has one row
                // per comic, so this filter yields at most one outline. comicId must be numeric,
                // or toInt throws.
                val outlineList = getReadHistory(context).filter {
                    it.id == comicOutline.comicId.toInt()
                }
                val subImgUrl = outlineList.find {
                    it.image?.subImageUrl != null
                }?.image?.subImageUrl

                val values = ContentValues()
                values.put("comic_id", comicOutline.comicId)
                values.put("volume", volume?.volume)
                values.put("sub_img_url", subImgUrl)
                values.put("volume_title", "")
                // The square image of the detail model becomes the history thumbnail.
                values.put("image_url", comicOutline.imageSet?.square)
                values.put("volume_id", volume?.comicDataId)
                var type = 0
                when (volume?.splitType) {
                    "volume" -> {
                        type = 1
                    }
                    "story" -> {
                        type = 2
                    }
                }
                values.put("story_type", type)
                values.put("split_type", volume?.splitIndex)
                values.put("last_reading", Date().toFormattedString())
                // Any chargeStatus other than "free" is stored as serial.
                values.put("is_serial", comicOutline.chargeStatus != "free")
                values.put("comic_title", comicOutline.title)
                // The default of -1 records that no volume number was passed.
                values.put("last_read_volume_number", volumeNumber)
                insertWithOnConflict("current_table", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }

        /**
         * Saves the comic-level history row shown in the history list. volume_id is fixed at -1,
         * so under the unique(comic_id, volume_id) key each comic has one such row, and each call
         * replaces it.
         */
        fun insertReadingHistory(
            context: Context,
            comicOutline: ComicOutline,
            lastReading: Long? = null
        ) {
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("comic_id", comicOutline.id)
                values.put("volume_title", "")
                values.put("sub_img_url", comicOutline.image?.subImageUrl)
                values.put("author", comicOutline.author)
                values.put("publisher", comicOutline.publisher)
                // Prefers a thumbnail already stored for this comic over the one in comicOutline,
                // so an image saved earlier survives the replace. The outline's thumbTrimUrl is
                // used only when history has none or only an empty one.
                val imageUrl = getReadHistory(context).find {
                    it.id == comicOutline.id && it.image?.thumbTrimUrl != null
                }?.image?.thumbTrimUrl
                logd("HISTORY THUMBNAIL URL -> $imageUrl")
                if (imageUrl.isNullOrEmpty()) {
                    logd("HISTORY THUMBNAIL URL -> ${comicOutline.image?.thumbTrimUrl}")
                    values.put("image_url", comicOutline.image?.thumbTrimUrl)
                } else {
                    values.put("image_url", imageUrl)
                }
                // lastReading is in epoch milliseconds; when it is null, the row is stamped with
                // the current time. Example: 1700000000000 is stored as that instant formatted by
                // toFormattedString.
                val timeStampAsDate = if (lastReading != null) Date(lastReading) else Date()
                logd("HISTORY INSERT DB -> ${Date(lastReading ?: 0)} -> $timeStampAsDate")
                logd("HISTORY INSERT DB -> $values ")
                values.put("last_reading", timeStampAsDate.toFormattedString())
                values.put("volume_id", -1)
                values.put("comic_title", comicOutline.title)
                insertWithOnConflict("current_table", null, values, SQLiteDatabase.CONFLICT_REPLACE)
                // After the insert, sub_img_url is copied onto every current_table row of the
                // comic, volume rows included. The grouped row picked by getReadHistory then
                // carries it, whichever row has the latest last_reading.
                val subImgValues = ContentValues()
                subImgValues.put("sub_img_url", comicOutline.image?.subImageUrl)
                update("current_table", subImgValues, "comic_id = ${comicOutline.id}", null)
            }
        }

        /**
         * Matches on volume_id alone, so every current_table row with that volume id gets the page
         * counts. With no matching row nothing is written; insertCurrentPage is the call that
         * creates a row.
         */
        fun updateCurrentPage(context: Context, volumeId: String, totalPage: Int, currentPage: Int) {
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("current_page", currentPage)
                values.put("total_page", totalPage)
                // volumeId is bound as a string; SQLite's integer affinity on the column still
                // lets it match the stored number.
                update("current_table", values, "volume_id=?", arrayOf(volumeId))
            }
        }

        /**
         * True only when a row exists for the pair and its current_page is not -1; a missing row
         * gives false. The loop returns on its first pass, so only the first row is checked.
         */
        fun isAlreadyRead(context: Context, volumeId: String, comicId: String): Boolean {
            with(getInstance(context).readableDatabase) {
                rawQuery(
                    "select * from current_table where volume_id = ? and comic_id = ?",
                    arrayOf(volumeId, comicId)
                ).use {
                    it.moveToFirst()
                    while (it.count > 0) {
                        if (it.getInt(it.getColumnIndex("current_page")) == -1) {
                            return false
                        }
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Builds the detail screen's volume list from the comic's history rows. Each volume gets
         * its rental expiry from premium_comic and its completion date from
         * completing_reading_table; both joins match on comic_id and volume number. updated_at
         * comes back null for a volume with no completion row.
         */
        fun getComicDetailVolumeList(context: Context, comicId: String): List<Volume> {
            with(getInstance(context).readableDatabase) {
                val list = ArrayList<Volume>()
                val cursor =
                    rawQuery(
                        "select CT.volume_id, CT.volume, CT.current_page, CT.total_page, CT.last_read_volume_number, PC.expire, CRT.updated_at from current_table as CT " +
                                "left outer join premium_comic as PC on CT.comic_id = PC.comic_id and CT.volume = PC.volume " +
                                "left outer join completing_reading_table as CRT on CT.comic_id = CRT.comic_id and CT.volume = CRT.volume " +
                                "where CT.comic_id = ?", arrayOf(comicId)
                    )
                try {
                    while (cursor.moveToNext()) {
                        val volume = Volume()
                        // volume_id and volume are read as Int and turned into the strings that
                        // Volume keeps.
                        volume.comicDataId = cursor.getInt(cursor.getColumnIndex("volume_id")).toString()
                        volume.volume = cursor.getInt(cursor.getColumnIndex("volume")).toString()
                        volume.expireRental = cursor.getInt(cursor.getColumnIndex("expire")).toLong()
                        volume.completedDate = cursor.getString(cursor.getColumnIndex("updated_at"))
                        list.add(volume)
                    }
                } finally {
                    cursor.close()
                }

                // Marks the volume whose number equals the most recently read one from
                // getLastReadVolume. Example: a result of 3 sets lastRead on the first entry whose
                // volume is "3"; a result of -1 leaves every entry unmarked. comicId must parse as
                // an Int here.
                val lastVolumeNumber = getLastReadVolume(context, comicId.toInt())
                if (lastVolumeNumber > 0) {
                    list.find {
                        lastVolumeNumber == it.volume?.toInt()
                    }?.lastRead = true
                }
                return list
            }
        }

        /**
         * Any row in current_table, comic-level or per-volume, counts as history; the loop returns
         * on its first row.
         */
        fun hasHistory(context: Context): Boolean {
            with(getInstance(context).readableDatabase) {
                rawQuery("select * from current_table", null).use {
                    while (it.moveToNext()) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Returns current_page of the row for this volume and comic, or -1 when no such row
         * exists; a stored -1 also comes back as -1.
         */
        fun getLastReadPage(context: Context, volumeId: String, comicId: String): Int {
            with(getInstance(context).readableDatabase) {
                rawQuery(
                    "select * from current_table where volume_id = ? and comic_id = ?",
                    arrayOf(volumeId, comicId)
                ).use {
                    it.moveToFirst()
                    while (it.count > 0) {
                        val page = it.getInt(it.getColumnIndex("current_page"))
                        return if (page != -1) page else -1
                    }
                }
            }
            return -1
        }

        /**
         * An aggregate using max(last_reading) with no group by returns a single row. SQLite takes
         * its bare columns, volume here, from the row holding the largest last_reading, so this
         * yields the most recently read volume number above 0. With no matching row, that single
         * row holds null, which ends in -1.
         */
        fun getLastReadVolume(context: Context, comicId: Int): Int {
            with(getInstance(context).readableDatabase) {
                rawQuery(
                    "select volume, max(last_reading), current_page from current_table where comic_id = $comicId and volume > 0",
                    null
                ).use {
                    // With a one-row result, moveToLast lands on the same row as moveToFirst.
                    it.moveToLast()
                    while (it.count > 0) {
                        val volume = it.getInt(it.getColumnIndex("volume"))
                        return if (volume > 0) volume else -1
                    }
                }
            }
            return -1
        }

        /**
         * Uses the same latest-volume query as getLastReadVolume, then may step one forward. If
         * the last read volume was left at a current_page below 4 and the comic lists more volumes
         * than that number, the next volume is returned. Example: volume 5 at page 2 with 10
         * volumes gives 6, at page 10 it gives 5, and volume 10 of 10 stays 10.
         */
        fun getNextVolumeToRead(context: Context, comic: ComicDetailAttributes): Int {
            with(getInstance(context).readableDatabase) {
                rawQuery(
                    "select volume, max(last_reading), current_page from current_table where comic_id = ? and volume > 0",
                    arrayOf(comic.comicId)
                ).use {
                    it.moveToLast()
                    while (it.count > 0) {
                        var volume = it.getInt(it.getColumnIndex("volume"))
                        val page = it.getInt(it.getColumnIndex("current_page"))
                        if (volume > 0) {
                            // comic.volumes must be non-null whenever a positive volume is found,
                            // because both this log line and the check below use !!.
                            logd("RN 最後に読んだ話の離脱ページ:$page マンガの話データサイズ:${comic.volumes!!.size} ローカルDB上の最終読書話:$volume")
                            if (page < 4 && comic.volumes!!.size > volume) {
                                volume += 1
                            }
                            return volume
                        } else {
                            return -1
                        }
                    }
                }
            }
            return -1
        }

        /**
         * Returns one row per comic from current_table. group by comic_id with MAX(last_reading)
         * makes SQLite take the other columns from that comic's latest row, and the outer order
         * puts the most recently read comic first. The cursor is closed in the finally block.
         */
        @SuppressLint("Recycle")
        fun getReadHistory(context: Context): ArrayList<ComicOutline> {
            val readHistoryList = getInstance(context).readableDatabase.rawQuery(
                "select distinct " +
                        "AR.comic_id, AR.image_url, AR.sub_img_url, AR.publisher, AR.author, MAX(AR.last_reading) as last_reading, AR.volume, AR.comic_title " +
                        "from current_table as AR " +
                        "group by AR.comic_id order by last_reading desc", null
            )
            val list = arrayListOf<ComicOutline>()
            try {
                while (readHistoryList.moveToNext()) {
                    val outline = ComicOutline()
                    // last_reading is parsed back with toDate, the reverse of the
                    // toFormattedString used on insert; a null column leaves lastReading null.
                    outline.lastReading =
                        readHistoryList.getString(readHistoryList.getColumnIndex("last_reading"))?.toDate()
                    outline.id = readHistoryList.getInt(readHistoryList.getColumnIndex("comic_id"))
                    outline.title = readHistoryList.getString(readHistoryList.getColumnIndex("comic_title"))
                    outline.image = Image()
                    outline.volumeNo = readHistoryList.getInt(readHistoryList.getColumnIndex("volume"))
                    outline.image?.thumbTrimUrl =
                        readHistoryList.getString(readHistoryList.getColumnIndex("image_url"))
                    outline.image?.subImageUrl =
                        readHistoryList.getString(readHistoryList.getColumnIndex("sub_img_url"))
                    outline.publisher = readHistoryList.getString(readHistoryList.getColumnIndex("publisher"))
                    outline.author = readHistoryList.getString(readHistoryList.getColumnIndex("author"))
                    list.add(outline)
                }
            } finally {
                readHistoryList.close()
            }
            return list
        }

        /**
         * Writes every current_table row to the debug log, newest first, with volume_id and the
         * current/total page pair. Nothing in the database changes.
         */
        fun dumpCurrentTable(context: Context) {
            logd("HISTORY dump START ---------------------------------------")
            val readHistoryList = getInstance(context).readableDatabase.rawQuery(
                "select * " +
                        "from current_table order by last_reading desc", null
            )
            val list = arrayListOf<ComicOutline>()
            try {
                while (readHistoryList.moveToNext()) {
                    val outline = ComicOutline()
                    outline.lastReading =
                        readHistoryList.getString(readHistoryList.getColumnIndex("last_reading"))?.toDate()
                    outline.id = readHistoryList.getInt(readHistoryList.getColumnIndex("comic_id"))
                    outline.title = readHistoryList.getString(readHistoryList.getColumnIndex("comic_title"))
                    outline.image = Image()
                    outline.volumeNo = readHistoryList.getInt(readHistoryList.getColumnIndex("volume"))
                    outline.volumeId = readHistoryList.getInt(readHistoryList.getColumnIndex("volume_id"))
                    outline.image?.thumbTrimUrl =
                        readHistoryList.getString(readHistoryList.getColumnIndex("image_url"))
                    outline.image?.subImageUrl =
                        readHistoryList.getString(readHistoryList.getColumnIndex("sub_img_url"))
                    val curPg = readHistoryList.getInt(readHistoryList.getColumnIndex("current_page"))
                    val totPg = readHistoryList.getInt(readHistoryList.getColumnIndex("total_page"))
                    logd("HISTORY dump ${outline.id}, ${outline.volumeNo}, ${outline.volumeId} ${outline.title}, ${outline.image?.thumbTrimUrl}, ${outline.image?.subImageUrl}, ${outline.lastReading} ($curPg/$totPg)")
                    list.add(outline)
                }
            } finally {
                readHistoryList.close()
            }
            logd("HISTORY dump END ---------------------------------------")
        }

        /**
         * Builds per-comic reading history. For each comic from getReadHistory, newest first, it
         * gathers that comic's rows from getReadVolumeHistory into History entries of volume
         * number and read time in epoch seconds. A row whose lastReading is null uses the current
         * time. Example: a last read at 1700000000123 ms becomes 1700000000.
         */
        fun getComicBaseReadingHistory(context: Context): List<ComicHistory> {
            val historyList = mutableListOf<ComicHistory>()
            val comicList = getReadHistory(context)
            val volumeList = getReadVolumeHistory(context)
            comicList.forEach { comic ->
                val comicId = comic.id
                val readHistoryList = mutableListOf<History>()
                // The full volume list is filtered once per comic, so the work grows with the
                // number of comics times the number of rows.
                volumeList.filter { volume ->
                    volume.id == comic.id
                }.forEach { comicVolume ->
                    val lastReadWithSmallFormat: Long = (comicVolume.lastReading ?: Date()).time.div(1000)
                    // The third History value is 0 for every entry built here.
                    readHistoryList.add(History(comicVolume.volumeNo, lastReadWithSmallFormat, 0))
                }
                // One ComicHistory is added per comic, in the newest-first order of
                // getReadHistory.
                historyList.add(ComicHistory(comicId, readHistoryList))
            }
            return historyList
        }

        /**
         * Returns every current_table row, newest first and ungrouped, so a comic appears once per
         * volume plus once for any comic-level row with volume_id -1.
         */
        fun getReadVolumeHistory(context: Context): ArrayList<ComicOutline> {
            val readVolList = getInstance(context).readableDatabase.rawQuery(
                "select AR.comic_id, AR.volume_id, AR.image_url, AR.last_reading, AR.volume, AR.comic_title, AR.split_type " +
                        "from current_table as AR " +
                        " order by last_reading desc", null
            )
            val volList = arrayListOf<ComicOutline>()
            try {
                while (readVolList.moveToNext()) {
                    val volume = ComicOutline()
                    volume.lastReading =
                        readVolList.getString(readVolList.getColumnIndex("last_reading"))?.toDate()
                    volume.id = readVolList.getInt(readVolList.getColumnIndex("comic_id"))
                    volume.title = readVolList.getString(readVolList.getColumnIndex("comic_title"))
                    volume.image = Image()
                    volume.image?.thumbTrimUrl =
                        readVolList.getString(readVolList.getColumnIndex("image_url"))
                    volume.volumeNo = readVolList.getInt(readVolList.getColumnIndex("volume"))
                    // split_type is read as an Int; the insertReadingHistory overloads write the
                    // split index into this column.
                    volume.splitType = readVolList.getInt(readVolList.getColumnIndex("split_type"))
                    volList.add(volume)
                }
            } finally {
                readVolList.close()
            }
            return volList
        }

        /**
         * Removes every current_table row of the comic, comic-level and per-volume alike, and logs
         * the row count that delete reports. The match is on comic_id only.
         */
        fun deleteReadHistory(context: Context, comicId: Int, volumeId: Int) {
            logd(
                "HISTORY 影響を受けたテーブル -> ${
                    getInstance(context).writableDatabase.delete(
                        "current_table", "comic_id = ?", arrayOf(comicId.toString())
                    )
                }"
            )
        }

        /**
         * Empties current_table; after this, hasHistory returns false.
         */
        fun deleteReadAllHistory(context: Context) {
            getInstance(context).writableDatabase.execSQL("delete from current_table")
        }

        /**
         * Stores a rental expiry for one volume. premium_comic has unique(comic_id, volume), so
         * insert returns -1 for a pair that is already present, and the update then overwrites its
         * expire. A constraint exception is caught and dropped.
         */
        fun insertRentalComicInfo(context: Context, comicId: Int, volume: Int, expire: Long) {
            with(getInstance(context).writableDatabase) {
                val values = ContentValues().apply {
                    put("comic_id", comicId)
                    put("volume", volume)
                    put("expire", expire)
                }
                try {
                    if (insert("premium_comic", null, values) == -1L) {
                        update("premium_comic", values, "comic_id=$comicId and volume=$volume", null)
                    }
                } catch (e: SQLiteConstraintException) {
                }
            }
        }

        /**
         * Adds a favorite row with a plain insert. The readers group by comic_id, so duplicate
         * rows for one comic show once. The favorite count sent to GaUtil is taken after the
         * insert, from getFavoriteComicListV3.
         */
        fun insertFavoriteData(context: Context, comic: ComicDetailAttributes) {
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("comic_id", comic.comicId)
                values.put("title", comic.title)
                values.put("author", comic.author)
                values.put("image_url", comic.imageSet?.square)
                // updated_at is the time of adding; getFavoriteComicListToSync reads it back as
                // the sync timestamp.
                values.put("updated_at", Date(System.currentTimeMillis()).toFormattedString())
                this.insert("favorite_id", null, values)
                // Reads the whole favorite list again only to send its size.
                GaUtil.sendCustomDimensionIndex(
                    "お気に入り数",
                    getFavoriteComicListV3(context).size.toString()
                )
            }
        }

        /**
         * Works like the overload above but for the tour screen model. It stores an empty author
         * and also sends a GaUtil event naming the comic before the count.
         */
        fun insertFavoriteData(context: Context, comic: TourComicInfo) {
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("comic_id", comic.comicId)
                values.put("title", comic.title)
                values.put("author", "")
                values.put("image_url", comic.imageSet?.square)
                values.put("updated_at", Date(System.currentTimeMillis()).toFormattedString())
                this.insert("favorite_id", null, values)
                GaUtil.sendEvent("まとめ読み", "お気に入り登録", "${comic.title}(${comic.comicId})")
                GaUtil.sendCustomDimensionIndex(
                    "お気に入り数",
                    getFavoriteComicListV3(context).size.toString()
                )
            }
        }

        /**
         * True when any favorite_id row carries this id.
         */
        fun isFavorite(context: Context, id: Int): Boolean {
            with(getInstance(context).readableDatabase) {
                rawQuery("select * from favorite_id where comic_id=$id", null).use { cursor ->
                    return cursor.count > 0
                }
            }
        }

        /**
         * Deletes every row for the comic, duplicates included, then reports the new favorite
         * count.
         */
        fun deleteFavoriteData(context: Context, id: Int) {
            getInstance(context).writableDatabase.execSQL("delete from favorite_id where comic_id =$id;")
            GaUtil.sendCustomDimensionIndex(
                "お気に入り数",
                getFavoriteComicListV3(context).size.toString()
            )
        }

        /**
         * Empties favorite_id without sending the count.
         */
        fun deleteFavoriteAllData(context: Context) {
            getInstance(context).writableDatabase.execSQL("delete from favorite_id")
        }

        /**
         * お気に入りIDテーブルからお気に入りデータを全て取得
         * 取得したデータを漫画リストデータ構造化
         *
         * @param context コンテキスト
         * @return お気に入りデータ
         */
        fun getFavoriteComicListV3(context: Context): ArrayList<ComicOutline> {
            // group by comic_id collapses duplicate favorites to one outline each; SQLite picks
            // which duplicate's columns are used.
            with(getInstance(context).readableDatabase) {
                val list = mutableListOf<ComicOutline>()
                rawQuery("select * from favorite_id group by comic_id", null).use { cursor ->
                    while (cursor.moveToNext()) {
                        val comic = ComicOutline()
                        comic.id = cursor.getInt(cursor.getColumnIndex("comic_id"))
                        comic.title = cursor.getString(cursor.getColumnIndex("title"))
                        comic.author = cursor.getString(cursor.getColumnIndex("author"))
                        comic.image = Image()
                        comic.image?.thumbTrimUrl = cursor.getString(cursor.getColumnIndex("image_url"))
                        comic.isSerial = cursor.getInt(cursor.getColumnIndex("is_premium")) > 0
                        comic.lastUpdated = cursor.getString(cursor.getColumnIndex("updated_at"))?.toDate()

                        // 有料・無料の判定
                        comic.isSerial = cursor.getInt(cursor.getColumnIndex("is_serial")) != 0
                        list.add(comic)
                    }
                }
                // mutableListOf creates an ArrayList, which is why this cast succeeds.
                return list as ArrayList<ComicOutline>
            }
        }

        /**
         * Returns one FavoriteComic per comic id with its updated_at as epoch milliseconds. A null
         * updated_at, as addFavorite leaves it, falls back to the current time.
         */
        fun getFavoriteComicListToSync(context: Context): ArrayList<FavoriteComic> {
            with(getInstance(context).readableDatabase) {
                val list = mutableListOf<FavoriteComic>()
                rawQuery("select * from favorite_id group by comic_id", null).use { cursor ->
                    while (cursor.moveToNext()) {
                        val date = cursor.getString(cursor.getColumnIndex("updated_at"))?.toDate() ?: Date()
                        list.add(FavoriteComic(cursor.getInt(cursor.getColumnIndex("comic_id")), date.time))
                    }
                }
                return list as ArrayList<FavoriteComic>
            }
        }

        /**
         * Keys each favorite by its comic id as a string and flags it isMyList. The three image
         * columns map back the way addFavorite stores them: cover_image_url to normal,
         * banner_image_url to rectangle and image_url to square.
         */
        fun getFavoriteBindableMap(context: Context): HashMap<String, ComicMeta> {
            val map = HashMap<String, ComicMeta>()
            with(getInstance(context).readableDatabase) {
                rawQuery("select * from favorite_id group by comic_id", null).use { cursor ->
                    logd("MYLIST お気に入りの情報をDBから select ")
                    while (cursor.moveToNext()) {
                        val meta = ComicMeta()
                        meta.comicId = cursor.getInt(cursor.getColumnIndex("comic_id"))
                        meta.title = cursor.getString(cursor.getColumnIndex("title"))
                        meta.imageSet = ImageSet()
                        meta.imageSet?.normal = cursor.getString(cursor.getColumnIndex("cover_image_url"))
                        meta.imageSet?.rectangle = cursor.getString(cursor.getColumnIndex("banner_image_url"))
                        meta.imageSet?.square = cursor.getString(cursor.getColumnIndex("image_url"))
                        meta.nextUpdated = cursor.getString(cursor.getColumnIndex("next_update"))
                        meta.isMyList = true

                        map[meta.comicId.toString()] = meta
                        logd("MYLIST お気に入りの情報をDBから取得 $meta")
                    }
                }
            }
            return map
        }

        /**
         * Stores or refreshes a favorite from the top screen model; author, updated_at and
         * is_serial are not set here. insertWithOnConflict returns -1 on failure, and then the
         * existing rows for the comic are updated with the same values. The GaUtil event is sent
         * in both cases.
         */
        fun addFavorite(context: Context, comic: ComicMeta) {
            logd("MYLIST お気に入りの情報をDBに追加 $comic")
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("comic_id", comic.comicId)
                values.put("title", comic.title)
                values.put("image_url", comic.imageSet?.square)
                values.put("cover_image_url", comic.imageSet?.normal)
                values.put("banner_image_url", comic.imageSet?.rectangle)
                values.put("next_update", comic.nextUpdated)
                val result = insertWithOnConflict("favorite_id", null, values, SQLiteDatabase.CONFLICT_REPLACE)
                GaUtil.sendEvent("タップ・遷移", "マイリスト追加", "${comic.title}(${comic.comicId})")
                if (result == -1L) {
                    update("favorite_id", values, "comic_id=${comic.comicId}", null)
                }
            }
        }

        /**
         * Deletes every favorite_id row of the comic; unlike deleteFavoriteData, it sends no
         * count.
         */
        fun deleteFavorite(context: Context, comic: ComicMeta) {
            logd("MYLIST お気に入りの情報をDBから削除 $comic")
            val db = getInstance(context).writableDatabase
            db.execSQL("delete from favorite_id where comic_id=${comic.comicId}")
        }

        /** ダウンロードしたコミックデータをテーブルに保存する */
        fun insertDownloadData(
            context: Context, comic: ComicDetailAttributes, volume: Volume, info: DownloadInfo
        ) {
            // Replaces the comic_table row for this volume while keeping its reading position: the
            // old current_page is read, the row is deleted and a new row is inserted with that
            // page. A volume not downloaded before starts at current_page -1.
            with(getInstance(context).writableDatabase) {
                val selectionArgs = arrayOf(volume.comicDataId.toString(), comic.comicId.toString())
                rawQuery(
                    "select * from comic_table where volume_id = ? and comic_id = ?",
                    selectionArgs
                ).use {
                    var lastPage = -1
                    it.moveToFirst()
                    // The count tells whether an earlier download row exists, and moveToFirst
                    // places the cursor on it for the read below.
                    if (it.count > 0) {
                        lastPage = it.getInt(it.getColumnIndex("current_page"))
                        // The delete runs while the select's cursor is still open; the carried
                        // page is already in lastPage by then.
                        execSQL("delete from comic_table where volume_id = ? and comic_id = ?;", selectionArgs)
                    }
                    val values = ContentValues()
                    values.put("title", comic.title)
                    values.put("image_url", volume.mainImage)
                    values.put("folder_name", info.fileUrl)
                    values.put("split_type", volume.splitType)
                    values.put("volume", volume.volume)
                    values.put("comic_id", comic.comicId.toInt())
                    values.put("volume_id", volume.comicDataId)
                    values.put("current_page", lastPage)
                    values.put("story_type", comic.splitType)
                    values.put("last_reading", Date().toFormattedString())
                    values.put("has_reward", 0)
                    // is_premium is left null and is_serial is set, so getDownloadedComicMapV3
                    // gives this row an isOldPremiumData of null.
                    values.putNull("is_premium")
                    // An empty deliveryType marks the download as serial.
                    values.put("is_serial", comic.deliveryType == "")
                    insert("comic_table", null, values)
                }
            }
        }

        /**
         * Lists every downloaded volume, most recently inserted first by _id. Each row becomes a
         * ComicVolume holding a ComicOutline, a VolumeV3, the saved folder and the page.
         */
        fun getDownloadedComicMapV3(context: Context): java.util.ArrayList<ComicVolume> {
            val db = getInstance(context).readableDatabase
            val list = mutableListOf<ComicVolume>()
            db.rawQuery("select * from comic_table ORDER BY _id DESC", null).use { cursor ->
                while (cursor.moveToNext()) {
                    val comicVolume = ComicVolume()
                    val comic = ComicOutline()

                    // A null last_reading leaves lastReading unset instead of calling toDate on
                    // null.
                    if (cursor.getString(cursor.getColumnIndex("last_reading")) != null) {
                        val lastReading = cursor.getString(cursor.getColumnIndex("last_reading"))
                        comic.lastReading = lastReading.toDate()
                    }
                    comic.title = cursor.getString(cursor.getColumnIndex("title"))
                    comic.isSerial = cursor.getInt(cursor.getColumnIndex("is_serial")) > 0
                    comic.storyType = cursor.getInt(cursor.getColumnIndex("story_type"))

                    val vol = VolumeV3()
                    vol.image = Image()
                    vol.image?.thumbTrimUrl = cursor.getString(cursor.getColumnIndex("image_url"))
                    vol.image?.thumbUrl = cursor.getString(cursor.getColumnIndex("image_url"))
                    vol.splitType = cursor.getInt(cursor.getColumnIndex("split_type"))
                    vol.volume = cursor.getInt(cursor.getColumnIndex("volume"))
                    vol.id = cursor.getInt(cursor.getColumnIndex("volume_id"))
                    comic.id = cursor.getInt(cursor.getColumnIndex("comic_id"))
                    comicVolume.fileUrl = cursor.getString(cursor.getColumnIndex("folder_name"))
                    // Rows with is_serial set yield null. Only rows where is_serial is null use
                    // is_premium, which gives true for a positive value.
                    comicVolume.isOldPremiumData =
                        if (!cursor.isNull(cursor.getColumnIndex("is_serial"))) null else cursor.getInt(
                            cursor.getColumnIndex("is_premium")
                        ) > 0
                    comicVolume.comicOutline = comic
                    comicVolume.volume = vol
                    // current_page is -1 for a volume not opened since its first download, as
                    // insertDownloadData writes it.
                    comicVolume.currentPage = cursor.getInt(cursor.getColumnIndex("current_page"))
                    list.add(comicVolume)
                }
            }
            return list as java.util.ArrayList<ComicVolume>
        }

        /**
         * Returns the first comic_table row for this volume and comic as a ComicVolume, or null
         * when there is none; the loop returns on its first pass.
         */
        fun getDownloadComicInfo(context: Context, comicId: Int, volumeId: Int): ComicVolume? {
            getInstance(context).readableDatabase.rawQuery(
                "select * from comic_table where volume_id = $volumeId and comic_id = $comicId",
                null
            ).use { cursor ->
                var comicVol: ComicVolume? = null
                cursor.moveToFirst()
                while (cursor.count > 0) {
                    comicVol = ComicVolume()
                    val comic = ComicOutline()
                    comic.title = cursor.getString(cursor.getColumnIndex("title"))
                    val vol = VolumeV3()
                    vol.image = Image()
                    vol.image?.thumbTrimUrl = cursor.getString(cursor.getColumnIndex("image_url"))
                    vol.splitType = cursor.getInt(cursor.getColumnIndex("split_type"))
                    comicVol.fileUrl = cursor.getString(cursor.getColumnIndex("folder_name"))
                    vol.volume = cursor.getInt(cursor.getColumnIndex("volume"))
                    vol.id = cursor.getInt(cursor.getColumnIndex("volume_id"))
                    vol.currentPage = cursor.getInt(cursor.getColumnIndex("current_page"))
                    cursor.getInt(cursor.getColumnIndex("has_reward"))
                    comic.id = cursor.getInt(cursor.getColumnIndex("comic_id"))
                    comicVol.volume = vol
                    comicVol.comicOutline = comic
                    return comicVol
                }
                return comicVol
            }
        }

        /**
         * Plain insert of a page-progress row. Under current_table's unique(comic_id, volume_id),
         * a second call for the same pair fails and returns -1 without changing the row, so later
         * progress goes through updateCurrentPage.
         */
        fun insertCurrentPage(context: Context, comicId: Int, volumeId: Int, totalPage: Int, currentPage: Int) {
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("comic_id", comicId)
                values.put("volume_id", volumeId)
                values.put("current_page", currentPage)
                values.put("total_page", totalPage)
                insert("current_table", null, values)
            }
        }

        /** 既読状態にしたVolumeの情報をDBに登録する */
        fun insertCompletingReadingVolume(context: Context, comicId: Int, volumeId: Int, volume: Int) {
            // Adds a completion row on each call with updated_at set to now;
            // getComicDetailVolumeList reads updated_at as the volume's completed date.
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("comic_id", comicId)
                values.put("volume_id", volumeId)
                values.put("volume", volume)
                values.put("updated_at", Date(System.currentTimeMillis()).toFormattedString())
                insert("completing_reading_table", null, values)
            }
        }

        /** 既読状態にしている巻IDを取得する */
        fun getCompletingReadingVolumes(context: Context, comicId: String): List<Volume> {
            // Returns each completion row for the comic with only the volume id and number filled
            // in, as strings.
            with(getInstance(context).readableDatabase) {
                val list = mutableListOf<Volume>()
                rawQuery("select * from completing_reading_table where comic_id = ?", arrayOf(comicId)).use { cursor ->
                    while (cursor.moveToNext()) {
                        val volume = Volume()
                        volume.comicDataId = cursor.getInt(cursor.getColumnIndex("volume_id")).toString()
                        volume.volume = cursor.getInt(cursor.getColumnIndex("volume")).toString()
                        list.add(volume)
                    }
                }
                return list
            }
        }

        /** キャンペーンに参加した履歴をDBに追加する */
        fun insertParticipatedCampaign(context: Context, campaignId: Long) {
            // updated holds epoch seconds; example: 1700000000123 ms is stored as 1700000000.
            // Under unique(campaign_id), a repeat insert returns -1 and the first row stays.
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("campaign_id", campaignId)
                values.put("updated", System.currentTimeMillis() / 1000)
                insert("campaign_table", null, values)
            }
        }

        /** キャンペーンに参加したかDBに登録されているかを判断する */
        fun isParticipatedCampaign(context: Context, campaignId: Long): Boolean {
            // Any row for the campaign id counts as participated; the loop returns on its first
            // pass.
            with(getInstance(context).readableDatabase) {
                rawQuery("select * from campaign_table where campaign_id = ${campaignId}", null).use { cursor ->
                    cursor.moveToFirst()
                    try {
                        while (cursor.count > 0) {
                            return true
                        }
                        return false
                    } finally {
                        cursor.close()
                    }
                }
            }
        }

        /** シェアした履歴をDBに登録する */
        fun insertShareData(context: Context, comicId: Int, volumeId: Int = -1) {
            // volumeId defaults to -1, which marks a share of the whole comic. isShared uses the
            // same default, so both calls must agree on it. last_tweet holds epoch seconds.
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("comic_id", comicId)
                values.put("volume_id", volumeId)
                values.put("last_tweet", System.currentTimeMillis() / 1000)
                insert("shared_table", null, values)
            }
        }

        /** コミックまたは巻がシェア済みかを判断する */
        fun isShared(context: Context, comicId: Int, volumeId: Int = -1): Boolean {
            // Matches comic and volume exactly, so a comic-level share with volume -1 does not
            // count as sharing any one volume, and the reverse holds too.
            getInstance(context).readableDatabase.rawQuery(
                "select * from shared_table where comic_id = $comicId and volume_id = $volumeId", null
            ).use { cursor ->
                cursor.moveToFirst()
                try {
                    while (cursor.count > 0) {
                        return true
                    }
                    return false
                } finally {
                    cursor.close()
                }
            }
        }

        /**
         * Matches on volume number, not volume_id, so every row of that comic with that number is
         * removed.
         */
        fun deleteDownloadHistory(context: Context, comicId: String, volume: String) {
            getInstance(context).writableDatabase.execSQL(
                "delete from comic_table where comic_id =? and volume=?;",
                arrayOf(comicId, volume)
            )
        }

        /**
         * Runs the same delete from a ComicVolume; comicOutline and volume must be non-null, or !!
         * throws before the SQL runs.
         */
        fun deleteDownloadHistory(context: Context, comicVolume: ComicVolume) {
            getInstance(context).writableDatabase.execSQL("delete from comic_table where comic_id =${comicVolume.comicOutline!!.id} and volume=${comicVolume.volume!!.volume};")
        }

        /**
         * Empties comic_table; this call deletes only rows, not the folders they name.
         */
        fun deleteDownloadAllHistory(context: Context) {
            getInstance(context).writableDatabase.execSQL("delete from comic_table")
        }

        /**
         * publishing_schedule has unique(comic_id, update_volume), so registering the same comic
         * and volume again replaces its date and title instead of adding a row.
         */
        fun registerVolumeUpdatingSchedule(
            context: Context, comicId: String, volumeId: String, comicTitle: String, updateDate: Long
        ) {
            with(getInstance(context).writableDatabase) {
                val values = ContentValues()
                values.put("comic_id", comicId)
                values.put("comic_title", comicTitle)
                values.put("update_volume", volumeId)
                values.put("update_date", updateDate)
                insertWithOnConflict("publishing_schedule", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }

        /**
         * Produces one pair per distinct update_date, holding the number of scheduled rows on that
         * date.
         */
        private fun getVolumeUpdatingDates(context: Context): List<Pair<Long, Int>> {
            with(getInstance(context).readableDatabase) {
                val list = mutableListOf<Pair<Long, Int>>()
                rawQuery(
                    "select distinct update_date, count(*) count from publishing_schedule group by update_date", null
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        val date = cursor.getLong(cursor.getColumnIndex("update_date"))
                        val count = cursor.getInt(cursor.getColumnIndex("count"))
                        list.add(Pair(date, count))
                    }
                }
                // toList hands back a read-only copy of the collected pairs.
                return list.toList()
            }
        }

        /**
         * Gathers every schedule row for one exact update_date as Triple(comic id, volume id,
         * title) and wraps them with the date in a PublisSchedule; with no rows the list is empty.
         */
        fun getVolumeUpdatingScheduleByDate(context: Context, updateDates: Long): PublisSchedule {
            with(getInstance(context).readableDatabase) {
                rawQuery("select * from publishing_schedule where update_date=$updateDates", null).use { cursor ->
                    val list = mutableListOf<Triple<Int, Int, String?>>()
                    while (cursor.moveToNext()) {
                        val comicId = cursor.getInt(cursor.getColumnIndex("comic_id"))
                        val title = cursor.getString(cursor.getColumnIndex("comic_title"))
                        val volumeId = cursor.getInt(cursor.getColumnIndex("update_volume"))
                        list.add(Triple(comicId, volumeId, title))
                    }
                    return PublisSchedule(updateDates, list)
                }
            }
        }

        /**
         * Runs one query for the dates and then one more per date, returning one PublisSchedule
         * per distinct date in the order the dates came back.
         */
        fun getVolumeUpdatingSchedule(context: Context): List<PublisSchedule> {
            val updateDates = getVolumeUpdatingDates(context)
            return updateDates.map { date ->
                getVolumeUpdatingScheduleByDate(context, date.first)
            }
        }

        /** 通知のスケジュールを消去する */
        fun deleteVolumeUpdatingSchedule(context: Context, comicId: String) {
            // Removes every scheduled volume of the comic.
            getInstance(context).writableDatabase.execSQL(
                "delete from publishing_schedule where comic_id=?",
                arrayOf(comicId)
            )
        }
    }

    /**
     * Raised by onCreate when the file is new and cleared once the asset copy or its fallback is
     * done; the overridden getters check it after every open.
     */
    private var mIsCreateDatabase: Boolean = false
    /**
     * The file that copyDatabase overwrites, which the helper also opens by DATABASE_NAME.
     */
    private val mDatabasePath: File = mContext.getDatabasePath(DATABASE_NAME)

    /**
     * Copy the database from assets.
     *
     * @throws IOException if there are any IO issues.
     */
    private fun copyDatabase(): SQLiteDatabase {
        // The asset is opened first, so a missing asset fails before the live database is closed,
        // and reopenAfterFailedCopy then finds the database still open.
        val inputStream = mContext.assets.open(SRC_DATABASE_NAME)
        inputStream.use {
            // Closed first: the still-open connection keeps onCreate's pages and reads the copied file
            // as corrupt.
            close()
            // FileOutputStream truncates the database file before the asset bytes are written.
            val outputStream = FileOutputStream(mDatabasePath)
            outputStream.use { copy(inputStream, outputStream) }
        }
        // Cleared before reopening, so later calls to the overridden getters return the database
        // instead of copying again.
        mIsCreateDatabase = false
        val db = super.getWritableDatabase()
        // Stamps the copied file as current, so later opens see DATABASE_VERSION and run no
        // migration on it.
        db.version = DATABASE_VERSION
        return db
    }

    /**
     * After a failed copy that already closed the database, rebuilds an empty one in place of the
     * partial file.
     */
    private fun reopenAfterFailedCopy(db: SQLiteDatabase): SQLiteDatabase {
        // An open database means close() in copyDatabase was never reached, as when the asset
        // could not be opened. It is returned as is and mIsCreateDatabase stays set, so the next
        // getter call tries the copy again.
        if (db.isOpen) return db
        // The file may be partly written, so it is deleted before reopening.
        // super.getWritableDatabase then finds no file and runs onCreate, which builds the empty
        // schema and raises the flag again.
        mContext.deleteDatabase(DATABASE_NAME)
        val created = super.getWritableDatabase()
        // Cleared after the reopen because that onCreate set it; leaving it set would start
        // another copy on the next call.
        mIsCreateDatabase = false
        return created
    }

    /**
     * {@inheritDoc}
     */
    @Synchronized
    override fun getReadableDatabase(): SQLiteDatabase {
        // Synchronized so that one thread at a time runs the open, the flag check and the copy.
        // The first open of a missing file runs onCreate inside this call, which is how
        // mIsCreateDatabase becomes true before the check below.
        var db = super.getReadableDatabase()
        if (mIsCreateDatabase) {
            try {
                // copyDatabase closes the database that super returned and hands back a reopened
                // one, so db is replaced.
                db = copyDatabase()
            } catch (ignored: IOException) {
                // Only IOException is handled; the fallback leaves an empty schema when the asset
                // cannot be copied.
                db = reopenAfterFailedCopy(db)
            }

        }
        return db
    }

    /**
     * {@inheritDoc}
     */
    @Synchronized
    override fun getWritableDatabase(): SQLiteDatabase {
        // Follows the same sequence as getReadableDatabase, so whichever getter opens the database
        // first performs the copy.
        var db = super.getWritableDatabase()
        if (mIsCreateDatabase) {
            try {
                db = copyDatabase()
            } catch (ignored: IOException) {
                db = reopenAfterFailedCopy(db)
            }
        }
        return db
    }

    /**
     * {@inheritDoc}
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) { // ex. version 1 to version 2
        // どのバージョンからでも大丈夫のように
        Log.d("オールド", "$oldVersion")
        // The steps run top to bottom, each guarded only by the old version, so a file from an
        // older version passes through every later step. Example: from version 7, the steps for 8,
        // 9, 11, 12, 13, 14, 15, 16, 18 and 19 run; versions 10 and 17 have no step.
        if (oldVersion == 1)
            // Only files at version 1 lack favorite_id, so only they create it here.
            db.execSQL("create table favorite_id(_id integer primary key autoincrement, comic_id integer, total_volume integer);")
        if (oldVersion == 1 || oldVersion == 2)
            // Files at version 1 or 2 get current_page on comic_table; from version 3 on, the
            // column is taken as present.
            db.execSQL("ALTER TABLE comic_table ADD current_page INTEGER DEFAULT 0") //新しくカラム追加
        // Rebuilds favorite_id through a table renamed to temp and copies only comic_id across;
        // temp is left in place and dropped by the next step.
        if (oldVersion < 4) {
            // current_table starts here with four columns; the version 8 step adds the rest.
            db.execSQL("create table current_table( _id integer primary key autoincrement, comic_id integer, volume_id integer, current_page integer);")
            db.execSQL("create table shared_table(_id integer primary key autoincrement, comic_id integer, volume_id integer);")
            db.execSQL("ALTER TABLE favorite_id RENAME TO temp")
            db.execSQL("create table favorite_id(_id integer primary key autoincrement, comic_id integer, updated_at String, title String, author String, is_serial integer, thumbnail String, volume_num integer);")
            db.execSQL("INSERT INTO favorite_id (comic_id) SELECT comic_id FROM temp") //favorite_idへcomic_idのみ
        }
        // Drops the temp from the previous step, then rebuilds favorite_id once more without the
        // thumbnail and volume_num columns and copies the five kept columns; track_table is
        // created here as well.
        if (oldVersion < 5) {
            db.execSQL("DROP TABLE IF EXISTS temp")
            db.execSQL("ALTER TABLE favorite_id RENAME TO temp")
            db.execSQL("create table favorite_id(_id integer primary key autoincrement, comic_id integer, updated_at String, title String, author String, is_serial integer);")
            db.execSQL("INSERT INTO favorite_id (comic_id, updated_at, title, author, is_serial) SELECT comic_id, updated_at, title, author, is_serial FROM temp")
            db.execSQL("DROP TABLE IF EXISTS temp")
            db.execSQL(
                "CREATE TABLE track_table(_id integer primary key autoincrement, comic_id integer, " +
                        "updated_at String, title String, author String, is_serial integer, last_date String)"
            )
        }
        if (oldVersion < 6) {
            // has_reward starts at 0 for existing downloads.
            db.execSQL("ALTER TABLE comic_table ADD has_reward INTEGER DEFAULT 0") //新しくカラム追加
        }
        if (oldVersion < 7) {
            db.execSQL("alter table comic_table add is_premium boolean default false")
            db.execSQL("alter table favorite_id add is_premium boolean default false")
            // unique(comic_id, volume) is what makes insertRentalComicInfo fall back to an update
            // on a repeated pair.
            db.execSQL("create table premium_comic(_id integer primary key autoincrement, comic_id integer, volume integer, expire integer, unique(comic_id, volume));")
        }
        if (oldVersion < 8) {
            db.execSQL("create table published_volume(_id integer primary key autoincrement, comic_id integer, num integer, unique(comic_id));")
            db.execSQL("alter table favorite_id add image_url String default null")
            db.execSQL("alter table comic_table add last_reading integer")
            db.execSQL("alter table comic_table add story_type integer")
            db.execSQL("alter table current_table add is_serial integer")
            db.execSQL("alter table current_table add total_page integer")
            db.execSQL("alter table current_table add volume integer")
            db.execSQL("alter table current_table add last_reading integer")
            db.execSQL("alter table current_table add split_type integer")
            db.execSQL("alter table current_table add story_type integer")
            db.execSQL("alter table current_table add volume_title text")
            db.execSQL("alter table current_table add comic_title text")
            db.execSQL("alter table current_table add image_url text")
            // This index gives current_table its unique(comic_id, volume_id) key on upgraded
            // files, and the replace writes in insertReadingHistory depend on that key.
            db.execSQL("create unique index unique_current on current_table(comic_id, volume_id)")
            db.execSQL("alter table comic_table add is_serial boolean default false")
        }

        if (oldVersion < 9) {
            // last_read_volume_number is written by the insertReadingHistory overloads.
            db.execSQL("alter table current_table add last_read_volume_number integer")
            db.execSQL("create table reward_comic_table(_id integer primary key autoincrement, comic_id integer);")
        }

        if (oldVersion < 11) {
            // last_tweet defaults to 0 for shares recorded before this column existed.
            db.execSQL("alter table shared_table add last_tweet integer default 0")
            db.execSQL("create table completing_reading_table(_id integer primary key autoincrement, comic_id integer, volume_id integer, volume integer, updated_at text);")
        }

        if (oldVersion < 12) {
            // unique(campaign_id) keeps one participation row per campaign.
            db.execSQL("create table campaign_table(_id integer primary key autoincrement, campaign_id integer, updated integer, judged boolean default false, unique(campaign_id))")
        }

        if (oldVersion < 13) {
            // unique(comic_id, update_volume) is the key that registerVolumeUpdatingSchedule
            // replaces on.
            db.execSQL("create table publishing_schedule(_id integer primary key autoincrement, comic_id integer, comic_title string, update_volume integer, update_date integer, unique(comic_id, update_volume))")
            db.execSQL("create table notification_table(_id integer primary key autoincrement, comic_id integer, message string, notify_date integer, notify_type integer, unique(notify_type, notify_date))")
        }

        if (oldVersion < 14) {
            // reward_volume_table is the table that insertRewardedComicId writes and
            // isAlreadyRewardedVolume reads.
            db.execSQL("create table reward_volume_table(_id integer primary key autoincrement, comic_id integer, volume_id integer);")
        }

        if (oldVersion < 15) {
            // An SQLiteException from this create is caught, so the steps after it still run.
            try {
                db.execSQL("create table daily_update_comic_table(_id integer primary key autoincrement, comic_id integer);")
            } catch (e: SQLiteException) {
            }
        }

        if (oldVersion < 16) {
            db.execSQL("create table comic_end_notification(_id integer primary key autoincrement, comic_id integer);")
        }

        if (oldVersion < 18) {
            // Created here without a unique key over comic_id and volume_id, so on upgraded files
            // completeVolumeReview adds a row on each call.
            db.execSQL("create table user_reaction_volume(_id integer primary key autoincrement, comic_id integer, volume_id integer, reviewed boolean default false, goodCount int default 0);")
            // The three columns added to favorite_id here are the ones addFavorite writes and
            // getFavoriteBindableMap reads.
            db.execSQL("alter table favorite_id add banner_image_url String default null")
            db.execSQL("alter table favorite_id add cover_image_url String default null")
            db.execSQL("alter table favorite_id add next_update String default null")
        }

        if (oldVersion < 19){
            // Any exception is caught. The three statements share one try, so a failure on the
            // first leaves the other two unrun while the upgrade still completes.
            try{
                db.execSQL("alter table current_table add sub_img_url text")
                db.execSQL("alter table current_table add author text")
                db.execSQL("alter table current_table add publisher text")
            }catch (e: Exception){
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreate(db: SQLiteDatabase) {
        // Set before the tables are made, so the getter that triggered this open then copies the
        // bundled asset over them; the schema below stays only when that copy fails.
        mIsCreateDatabase = true
        // onCreateが呼ばれたときはデータベースが無いとき デフォルト値をセットしていく
        val CREATE_TABLE =
            "create table comic_table( _id integer primary key autoincrement, title text, story_type integer, last_reading integer, file_size integer, image_url text, split_type integer, folder_name text unique, volume integer, comic_id integer, volume_id integer, current_page integer, page integer, has_reward integer, is_premium boolean default false, is_serial boolean default false);"
        // folder_name is unique, so a second row pointing at the same download folder cannot be
        // inserted.
        db.execSQL(CREATE_TABLE)
        // unique(comic_id, volume_id) keys the replace writes of insertReadingHistory: one row per
        // volume, plus one comic-level row with volume_id -1.
        db.execSQL("create table current_table( _id integer primary key autoincrement, comic_id integer, volume_id integer, volume_title text, comic_title text, volume integer, last_reading, integer, total_page integer, current_page integer, split_type integer, story_type integer, is_serial boolean, image_url text, sub_img_url text, author text, publisher text, last_read_volume_number integer, unique(comic_id, volume_id));")
        db.execSQL("create table completing_reading_table(_id integer primary key autoincrement, comic_id integer, volume_id integer, volume integer, updated_at text);")
        db.execSQL("create table reviewed_id(_id integer primary key autoincrement, comic_id integer);")
        db.execSQL("create table shared_table(_id integer primary key autoincrement, comic_id integer, volume_id integer, last_tweet integer default 0)")
        db.execSQL("create table reward_comic_table(_id integer primary key autoincrement, comic_id integer);")
        db.execSQL("create table reward_volume_table(_id integer primary key autoincrement, comic_id integer, volume_id integer);")
        // favorite_id has no unique key besides _id, which is why its readers group by comic_id.
        db.execSQL("create table favorite_id(_id integer primary key autoincrement, comic_id integer, updated_at String, next_update String, image_url String, banner_image_url String, cover_image_url String, title String, author String, is_serial integer, is_premium boolean);")
        db.execSQL("create table premium_comic(_id integer primary key autoincrement, comic_id integer, volume integer, expire integer, unique(comic_id, volume));")
        db.execSQL("create table published_volume(_id integer primary key autoincrement, comic_id integer, num integer, unique(comic_id));")
        db.execSQL("create table campaign_table(_id integer primary key autoincrement, campaign_id integer, updated integer, judged boolean default false, unique(campaign_id))")
        db.execSQL("create table publishing_schedule(_id integer primary key autoincrement, comic_id integer, comic_title string, update_volume integer, update_date integer, unique(comic_id, update_volume))")
        db.execSQL("create table notification_table(_id integer primary key autoincrement, comic_id integer, message string, notify_date integer, notify_type integer, unique(notify_type, notify_date))")
        db.execSQL("create table daily_update_comic_table(_id integer primary key autoincrement, comic_id integer)")
        db.execSQL("create table comic_end_notification(_id integer primary key autoincrement, comic_id integer)")
        // Here the table has unique(comic_id, volume_id), so completeVolumeReview replaces a row
        // instead of adding one.
        db.execSQL("create table user_reaction_volume(_id integer primary key autoincrement, comic_id integer, volume_id integer, unique(comic_id, volume_id));")
    }
}
