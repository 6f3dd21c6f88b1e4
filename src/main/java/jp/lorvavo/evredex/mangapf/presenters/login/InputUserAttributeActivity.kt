/*
 * Collects an optional gender and birth year-month from the user and sends them to the profile
 * API. In edit mode, onCreate first fetches the current profile to pre-check a gender box and fill
 * the birthday label; otherwise the screen starts empty. The pickers and the profile load both
 * write birthYear and birthMonth, which the OK handler turns into the request's birthday string.
 * When neither value is set, no request is made. Outside edit mode the flow moves on to
 * ConnectCompleteActivity in both cases.
 */
package jp.lorvavo.evredex.mangapf.presenters.login

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.presenters.login.model.Profile
import jp.lorvavo.evredex.mangapf.repository.ApiConst
import jp.lorvavo.evredex.mangapf.repository.ZeroConnectApi
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.YearMonthPickerDialog

class InputUserAttributeActivity : AppCompatActivity(),
    DatePickerDialog.OnDateSetListener {

    companion object {
        const val EDIT_MODE: String = "edit_mode"
        const val IS_SIGN_UP: String = "is_sign_up"
        /**
         * Both flags are read back with intent.extras!! in onCreate, so the activity should be
         * started through this method or with both extras present. The defaults give a plain start
         * that is neither edit nor sign-up.
         */
        fun startActivity(context: Context, edit: Boolean = false, isSignUp: Boolean = false) {
            val intent = Intent(context, InputUserAttributeActivity::class.java)
            intent.putExtra(EDIT_MODE, edit)
            intent.putExtra(IS_SIGN_UP, isSignUp)
            context.startActivity(intent)
        }
    }

    var isSignUp = false
    private var edit = false
    /**
     * -1 means no birthday has been chosen; the OK handler sends a birthday only when birthYear is
     * not -1.
     */
    private var birthYear = -1
    // Zero-based month, as delivered by the pickers
    private var birthMonth = -1

    /**
     * When called, this shows the day in the label but stores only year and month, so the birthday
     * that is sent still has no day.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val tvSelectBirthday = findViewById<TextView>(R.id.tvSelectBirthday)
        tvSelectBirthday.text = "$year/${month + 1}/$dayOfMonth"
        birthYear = year
        birthMonth = month
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required; a launch with no extras bundle throws here.
        edit = intent.extras!!.getBoolean(EDIT_MODE)
        isSignUp = intent.extras!!.getBoolean(IS_SIGN_UP)

        setContentView(R.layout.activity_input_user_attribute)

        val toolbar = findViewById<Toolbar>(R.id.toolbar3)
        toolbar.setOnClickListener { finish() }

        if (edit) {
            ZeroConnectApi.zeroConnectService.getProfile().bind()
                .subscribe({
                    if (it.isSuccessful) {
                        logd("CNCT user profile $it")
                        logd("CNCT user account ${it.body()?.account}")

                        // Any other value, including null, leaves both boxes unchecked.
                        when (it.body()?.account?.gender) {
                            "male" -> {
                                val itemGenderMale = findViewById<CheckBox>(R.id.cbGenderMale)
                                itemGenderMale.isChecked = true
                            }
                            "female" -> {
                                val itemGenderFemale = findViewById<CheckBox>(R.id.cbGenderFemale)
                                itemGenderFemale.isChecked = true
                            }
                        }
                        // Example: a stored birthday "1990-04-15" gives birthYear 1990, birthMonth
                        // 3 and the label "1990/4".
                        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN)

                        it.body()?.account?.birthday?.let { birthday ->
                            logd("CNCT birthday $birthday")
                            val myCalendar = Calendar.getInstance()
                            logd("CNCT birthday ${formatter.parse(birthday).time}")
                            // Calendar.MONTH is zero-based, like the pickers' month, so the +1
                            // used in the label and in the request applies the same way to loaded
                            // values.
                            myCalendar.timeInMillis = formatter.parse(birthday).time
                            birthYear = myCalendar.get(Calendar.YEAR)
                            birthMonth = myCalendar.get(Calendar.MONTH)
                            val tvSelectBirthday = findViewById<TextView>(R.id.tvSelectBirthday)
                            tvSelectBirthday.text= "$birthYear/${birthMonth + 1}"
                        }
                    } else {
                        // Status code "3104" in the error body starts an access-token reissue. Its
                        // completion callback does nothing, so the profile is not requested again
                        // here.
                        if (ApiConst.gson.fromJson(it.errorBody()?.string(), Profile::class.java)?.statusCode == "3104") {
                            // Only an error body whose statusCode is "3104" triggers the reissue;
                            // other unsuccessful responses are silently ignored.
                            Auth.reissueAccessToken(this) {

                            }
                        }
                    }
                },
                {
                    // Only failures of the call itself reach this handler; unsuccessful HTTP
                    // responses go to the else branch above and show no toast.
                    logd("CNCT get user profile failed! $it")
                    Toast.makeText(this, "プロフィールを取得できませんでした", Toast.LENGTH_LONG)
                        .show()
                })
        }

        val itemGenderMale = findViewById<CheckBox>(R.id.cbGenderMale)
        val itemGenderFemale = findViewById<CheckBox>(R.id.cbGenderFemale)

        // Checking one box unchecks the other, so the pair acts like radio buttons but still
        // allows neither to be checked.
        itemGenderFemale.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                itemGenderMale.isChecked = false
            }
        }

        itemGenderMale.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                itemGenderFemale.isChecked = false
            }
        }

        // The label and the icon below open the same picker with identical callbacks, so both
        // paths update the label and fields the same way.
        findViewById<TextView>(R.id.tvSelectBirthday).setOnClickListener {
            YearMonthPickerDialog(this, object : YearMonthPickerDialog.OnDateSetListener {
                override fun onYearMonthSet(year: Int, month: Int) {
                    val tvSelectBirthday = findViewById<TextView>(R.id.tvSelectBirthday)
                    tvSelectBirthday.text = "$year/${month + 1}"
                    birthYear = year
                    birthMonth = month
                }
            }).show()
        }

        findViewById<ImageView>(R.id.btnSelectBirthday).setOnClickListener {
            YearMonthPickerDialog(this, object : YearMonthPickerDialog.OnDateSetListener {
                override fun onYearMonthSet(year: Int, month: Int) {
                    val tvSelectBirthday = findViewById<TextView>(R.id.tvSelectBirthday)
                    tvSelectBirthday.text = "$year/${month + 1}"
                    birthYear = year
                    birthMonth = month
                }
            }).show()
        }

        findViewById<Button>(R.id.btnOk).setOnClickListener {
            val gender = if (findViewById<CheckBox>(R.id.cbGenderMale).isChecked) {
                "male"
            } else if (findViewById<CheckBox>(R.id.cbGenderFemale).isChecked) {
                "female"
            } else {
                null
            }
            // The month is not zero-padded: year 1990 with birthMonth 3 gives "1990-4", unlike the
            // yyyy-MM-dd form parsed when loading the profile.
            val birthday = if (birthYear != -1) {
                "$birthYear-${birthMonth + 1}"
            } else {
                null
            }
            // With nothing to save no request is sent, but outside edit mode the flow still
            // continues to the completion screen.
            if (gender == null && birthday == null) {
                if (!edit) {
                    ConnectCompleteActivity.startActivityForResult(this, isSignUp)
                }
                finish()
            } else {
                ZeroConnectApi.zeroConnectService.updateProfile(gender, birthday).bind()
                    .subscribe({
                        logd("update user profile $it")
                        // Edit mode returns to the caller with a toast; otherwise the flow
                        // continues to ConnectCompleteActivity, passing isSignUp along.
                        if (edit) {
                            Toast.makeText(this, "プロフィールを更新しました", Toast.LENGTH_LONG)
                                .show()
                            finish()
                        } else {
                            ConnectCompleteActivity.startActivityForResult(this, isSignUp)
                            finish()
                        }
                    }, {
                        // On failure the screen stays open and the user sees no message; only a
                        // log entry is written.
                        logd("update user profile failed!")
                    })
            }
        }
    }
}
