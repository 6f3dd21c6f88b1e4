/*
 * Shows one brand's screen. startActivity packs the brand id into the intent, and onCreate hands
 * the whole extras bundle to a ComicBrandFragment placed in flBrandContent under the tag "brand".
 */
package jp.lorvavo.evredex.mangapf.presenters.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.lorvavo.evredex.mangapf.R

class ComicBrandActivity : AppCompatActivity(), ComicBrandFragment.OnFragmentInteractionListener {
    //life cycle method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand)

        // When the activity is recreated, the tagged fragment already exists, so it is replaced
        // rather than added again. This keeps one fragment in the container, rebuilt from the
        // current extras.
        if (supportFragmentManager.findFragmentByTag("brand") == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.flBrandContent,
                    ComicBrandFragment.newInstance(intent.extras!!),
                    "brand"
                )
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.flBrandContent,
                    ComicBrandFragment.newInstance(intent.extras!!),
                    "brand"
                )
                .commit()
        }
    }

    companion object {
        const val BUNDLE_KEY_BRAND_ID = "brand_id"

        /**
         * Launching through here ensures the extras exist for the !! in onCreate.
         */
        fun startActivity(context: Context, brandId: String) {
            val intent = Intent(context, ComicBrandActivity::class.java)
            intent.putExtra(BUNDLE_KEY_BRAND_ID, brandId)
            context.startActivity(intent)
        }
    }
}
