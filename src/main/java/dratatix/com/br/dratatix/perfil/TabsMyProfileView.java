/*
 * Pager adapter for the three profile tabs: timeline, profile and settings. Each tab's fragment is
 * created on first request and the same instance is returned after that. Positions 0 and 1 map to
 * timeline and profile, and every other position goes to settings.
 */
package dratatix.com.br.dratatix.perfil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabsMyProfileView extends FragmentPagerAdapter {
    private SettingsFragment settingsFragment;
    private AboutFragment aboutFragment;
    private TimeLineFragment timeLineFragment;

    public TabsMyProfileView(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public CharSequence getPageTitle(int position){
        // Titles for positions 0 to 2; any other position gets the literal "Null".
        switch ( position ) {
            case 0:
                return "Timeline";
            case 1:
                return "Perfil";
            case 2:
                return "Configurações";
            default:
                return "Null";
        }
    }
    @Override
    public Fragment getItem(int position) {

        // The AboutFragment is created without arguments, so its onCreate finds no "politicMe"
        // record and it loads its data from DB instead.
        if(position == 0 ) {
            if (timeLineFragment == null){
                timeLineFragment = new TimeLineFragment();
            }
            return timeLineFragment;
        } else if ( position == 1 ){
            if( aboutFragment == null) {
                aboutFragment = new AboutFragment();
            }
            return aboutFragment;
        }
        // Reached for any position other than 0 or 1, including ones outside the range, so those
        // all get the settings fragment.
        if( settingsFragment == null)
            settingsFragment = new SettingsFragment();
        return settingsFragment;
    }

    /**
     * Three pages, matching the titles in getPageTitle and the cases in getItem.
     */
    @Override
    public int getCount() {return 3;}
}
