package jp.lorvavo.evredex.mangapf.presenters;

import jp.lorvavo.evredex.mangapf.util.SnsUtil;

/**
 * SNS共有終了通知
 */
public interface OnFinishShareListener {

    /**
     * シェア成功
     * @param type
     */
    void onShared(SnsUtil.ShareType type);

    /**
     * シェア失敗
     */
    void onFailShared();

}
