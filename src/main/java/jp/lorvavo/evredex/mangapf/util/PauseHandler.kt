package jp.lorvavo.evredex.mangapf.util

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * pause中に届いたメッセージを保持し、resume時にまとめて処理するHandler。
 * While paused, messages that storeMessage accepts are kept (copied) and the others dropped;
 * resume() hands the kept ones to processMessage in the order they came.
 */
abstract class PauseHandler : Handler(Looper.getMainLooper()) {

    private val messageQueueBuffer = ArrayList<Message>()

    private var paused = false

    fun resume() {
        paused = false
        while (messageQueueBuffer.isNotEmpty()) {
            val message = messageQueueBuffer.removeAt(0)
            sendMessage(message)
        }
    }

    fun pause() {
        paused = true
    }

    /**
     * pause中に届いたメッセージを保持するかどうか
     */
    protected abstract fun storeMessage(message: Message): Boolean

    /**
     * pause中でないときにメッセージを処理する
     */
    protected abstract fun processMessage(message: Message)

    final override fun handleMessage(msg: Message) {
        if (paused) {
            if (storeMessage(msg)) {
                messageQueueBuffer.add(Message.obtain(msg))
            }
        } else {
            processMessage(msg)
        }
    }
}
