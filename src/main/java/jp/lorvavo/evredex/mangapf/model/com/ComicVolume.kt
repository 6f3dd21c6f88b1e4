/*
 * Pairs a comic's outline with one VolumeV3, along with the reading position and the downloaded
 * file path. The id and page counters start at -1 until they are assigned.
 */
package jp.lorvavo.evredex.mangapf.model.com

import jp.lorvavo.evredex.mangapf.model.volume.VolumeV3

/**
 * 作品の巻
 */
class ComicVolume {

    /**
     * ID
     */
    var id = -1



    /**
     * このマンガの総ページ数
     */
    var totalPage = -1

    /**
     * このマンガの現在のページ
     */
    var currentPage = -1

    /**
     * 作品の概要
     */
    var comicOutline: ComicOutline? = null

    /**
     * 巻の情報
     */
    var volume: VolumeV3? = null

    /**
     * 選択した作品が旧レーベル作品か否かを格納するインスタンス
     */
    var isOldPremiumData: Boolean? = null

    /**
     * DLされているファイルのパス
     */
    var fileUrl: String? = null


    constructor() {}

    /**
     * Sets only the outline and the volume, so the id, page counters and file path keep their
     * defaults.
     */
    constructor(comic: ComicOutline, vol: VolumeV3) : this() {
        comicOutline = comic
        volume = vol
    }
}
