/*
 * Hosts a swipeable pager with eight icon tabs and keeps the tab strip, the pager and the tab
 * icons in step. onCreateView builds the pager and the tabs once, choosing the profile icon from
 * the gender of the politic held by Aplicacao. Tapping a tab moves the pager, and swiping the
 * pager selects the matching tab through a page-change listener. onTabSelected and onTabUnselected
 * then swap each tab between its filled and outline icon by position, and tab 5 also calls
 * setPaginEnabled on the pager. The hosting context must implement OnFragmentInteractionListener,
 * which receives forwarded Uri events while the fragment is attached.
 */
package dratatix.com.br.dratatix.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.adapters.TabsAdapter;
import dratatix.com.br.dratatix.customviews.CustomViewPager;
import dratatix.com.br.dratatix.domains.BasePolitic;

public class TabFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    private static final String TAG = "TabFragment";

    public TabsAdapter tabsAdapter;
    /**
     * Taken from the Aplicacao singleton when the fragment is constructed; onCreateView reads the
     * current politic from it.
     */
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private OnFragmentInteractionListener mListener;
    /**
     * Set in onCreateView and read by both icon callbacks; any value other than "male" selects the
     * feminine profile icons.
     */
    private String gender;

    private CustomViewPager mViewPager;
    private TabLayout tabLayout;

    public TabFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View minhaView = inflater.inflate(R.layout.fragment_tab, container, false);

        BasePolitic me = aplicacao.getPoliticMe();
        // A missing politic or gender falls back to "male", so gender is never null and the equals
        // calls below cannot throw.
        gender = (me != null && me.getGender() != null) ? me.getGender() : "male";

        mViewPager = minhaView.findViewById(R.id.view_pager);
        // Keeps up to six pages on each side of the current one alive; from page 0, pages 1 to 6
        // stay created and any later page is released.
        mViewPager.setOffscreenPageLimit(6);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        tabsAdapter = new TabsAdapter(getContext(), getChildFragmentManager());
        mViewPager.setAdapter(tabsAdapter);

        tabLayout =  minhaView.findViewById(R.id.tab_layout);

        ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
        // LayoutParams height is in raw pixels, not dp, so the strip is physically shorter on
        // denser screens.
        layoutParams.height = 70;
        tabLayout.setLayoutParams(layoutParams);

        // The first tab added becomes selected before the listener is attached further down, so
        // onTabSelected never runs for it; its filled icon is set here, while every other tab
        // starts with its outline icon.
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_globo_filled_50));


        if(gender.equals("male")) {
            tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_usuario_masculino_not_filled_50));
        }else{
            tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_usuario_feminino_not_filled_50));
        }

        // Tabs are added in position order, and that order must match the branches in
        // onTabSelected and onTabUnselected, where any position above 6 falls to the search icons.
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.icons8_tribunal_96_gray));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.icons8_noticias_unselected));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.elections));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.megafone_unselected));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_horario_eleitoral));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.search_2));
        // Taps drive the pager through onTabSelected, and the page-change listener below feeds
        // swipes back into the tab strip, which fires the same callbacks.
        tabLayout.setOnTabSelectedListener(this);

        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        return minhaView;
    }

    /**
     * Forwards the Uri to the host only while attached; after onDetach clears mListener it does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach when the host does not implement the listener, so mListener is either
        // null or a real listener.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the pager on the same index as the tab; the icon choice below relies on that
        // one-to-one mapping.
        mViewPager.setCurrentItem(tab.getPosition());

        if(tab.getPosition() == 0) {
            tab.setIcon(R.drawable.ic_globo_filled_50);
        }else if(tab.getPosition() == 1){
            if(gender.equals("male")) {
                tab.setIcon(R.drawable.ic_usuario_masculino_filled_50);
            }else{
                tab.setIcon(R.drawable.ic_usuario_feminino_filled_50);
            }
        }else if(tab.getPosition() == 2){
            tab.setIcon(R.drawable.icons8_tribunal_96_colored);
        }else if(tab.getPosition() == 3){
            tab.setIcon(R.drawable.icons8_noticias_selected);
        }else if(tab.getPosition() == 4){
            tab.setIcon(R.drawable.elections_pressed);
        }else if(tab.getPosition() == 5){
            tab.setIcon(R.drawable.megafone_selected);
            // Only tab 5 touches setPaginEnabled: false while it is selected, and true again in
            // onTabUnselected when the user leaves it.
            mViewPager.setPaginEnabled(false);
        }else if(tab.getPosition() == 6){
            tab.setIcon(R.drawable.ic_horario_eleitoral_filled);
        }else{
            tab.setIcon(R.drawable.search);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if(tab.getPosition() == 0) {
            tab.setIcon(R.drawable.ic_globo_not_filled_50);
        }else if(tab.getPosition() == 1){
            if(gender.equals("male")) {
                tab.setIcon(R.drawable.ic_usuario_masculino_not_filled_50);
            }else{
                tab.setIcon(R.drawable.ic_usuario_feminino_not_filled_50);
            }
        }else if(tab.getPosition() == 2){
            tab.setIcon(R.drawable.icons8_tribunal_96_gray);
        }else if(tab.getPosition() == 3){
            tab.setIcon(R.drawable.icons8_noticias_unselected);
        }else if(tab.getPosition() == 4){
            tab.setIcon(R.drawable.elections);
        }else if(tab.getPosition() == 5){
            tab.setIcon(R.drawable.megafone_unselected);
            mViewPager.setPaginEnabled(true);
        }else if(tab.getPosition() == 6){
            tab.setIcon(R.drawable.ic_horario_eleitoral);
        }else{
            tab.setIcon(R.drawable.search_2);
        }
    }

    /**
     * Tapping the tab that is already selected changes neither the page nor any icon.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }


}
