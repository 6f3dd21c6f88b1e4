package jp.lorvavo.evredex.mangapf.presenters.top.home

/**
 * ライフサイクルの状態を通知するイベント
 * @param lifeCycle : ON_RESUME または ON_PAUSE
 *
 */
class LifeCycleEvent(val lifeCycle : Int){
    /**
     * These values are plain ints, and nothing checks that lifeCycle is one of them.
     */
    companion object{
        const val ON_RESUME = 1
        const val ON_PAUSE = 2
    }

}
