/*
 * Shows the viewer screen by handing the caller's Bundle to a ViewerPresenter. newInstance stores
 * that Bundle in the fragment arguments, onCreate reads it back into bundle, and onCreateView
 * inflates the layout and builds the presenter. The presenter receives the bundle and an
 * interaction object that exposes the root view and the host activity. Because both bundle and
 * presenter use notNull delegates, onCreate must assign bundle before onCreateView, and
 * onActivityResult only works once onCreateView has run. onAttach requires the host context to
 * implement OnFragmentInteractionListener.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

import kotlin.properties.Delegates

class ViewerFragment : BaseFragment() {

  /**
   * Reading this before onCreate assigns it throws IllegalStateException, and it is never assigned
   * when the fragment has no arguments.
   */
  private var bundle : Bundle by Delegates.notNull()
  /**
   * Assigned in onCreateView, so calling onActivityResult before the view exists would throw.
   */
  private var presenter : ViewerPresenter by Delegates.notNull()
  private var mListener: OnFragmentInteractionListener? = null

  companion object {

    /**
     * Key that newInstance writes the caller's bundle under and that onCreate reads it back from.
     */
    private var ARG_PARAM1 = "param1"

    /**
     * Nests param1 inside a fresh arguments Bundle rather than using it directly, so the fragment
     * can restore it through arguments.
     */
    fun newInstance(param1: Bundle): ViewerFragment {
      val fragment = ViewerFragment()
      val args = Bundle()

      logd("VIEWER FRAGMENT起動します")

      args.putBundle(ARG_PARAM1, param1)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With null arguments this block is skipped and bundle stays unassigned, which makes
    // onCreateView fail.
    arguments?.let {
      bundle = it.getBundle(ARG_PARAM1)
    }
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {

    logd("VIEWER FRAGMENT onCreateViewします")
    // Inflate the layout for this fragment
    val rootView = inflater.inflate(R.layout.fragment_viewer, container, false)
    // The activity getter uses !!, so reading it while the fragment is detached throws;
    // onDataLoaded deliberately does nothing here.
    presenter = ViewerPresenter(object : FragmentPresenterInteraction{
      override val view: View
        get() = rootView
      override val activity: FragmentActivity
        get() = getActivity()!!
      override fun onDataLoaded() {
      }
    }, bundle)
    // Also stores the presenter in the BaseFragment field basePresenter.
    basePresenter = presenter
    presenter.onCreateView()
    return rootView
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Passes the result on unchanged so the presenter can handle it.
    presenter.onActivityResult(requestCode, resultCode, data)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Attaching to a context that lacks the listener fails immediately rather than later.
    if (context is OnFragmentInteractionListener) {
      mListener = context
    } else {
      throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
    }
  }

  override fun onDetach() {
    super.onDetach()
    // Drops the reference so the detached activity is not held.
    mListener = null
  }

  /**
   * This interface must be implemented by activities that contain this
   * fragment to allow an interaction in this fragment to be communicated
   * to the activity and potentially other fragments contained in that
   * activity.
   */
  interface OnFragmentInteractionListener {
    fun onFragmentInteraction(uri: Uri)
  }
}
