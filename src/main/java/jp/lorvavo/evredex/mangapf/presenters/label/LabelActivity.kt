package jp.lorvavo.evredex.mangapf.presenters.label

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.brand.ComicBrandActivity
import jp.lorvavo.evredex.mangapf.presenters.brand.ComicBrandFragment

/**
 * A "rich" label's screen: the label's header and comics, drawn by the label screen fragment from
 * the label id.
 */
class LabelActivity : AppCompatActivity(), ComicBrandFragment.OnFragmentInteractionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand)

        // After recreation the restored fragment is replaced by one built from the current extras.
        val fragment = ComicBrandFragment.newInstance(intent.extras!!)
        if (supportFragmentManager.findFragmentByTag("label") == null) {
            supportFragmentManager.beginTransaction().add(R.id.flBrandContent, fragment, "label").commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.flBrandContent, fragment, "label").commit()
        }
    }

    companion object {
        /**
         * labelId goes under the brand screen's key, which the fragment reads.
         */
        fun startActivity(context: Context, labelId: String) {
            val intent = Intent(context, LabelActivity::class.java)
            intent.putExtra(ComicBrandActivity.BUNDLE_KEY_BRAND_ID, labelId)
            context.startActivity(intent)
        }
    }
}
