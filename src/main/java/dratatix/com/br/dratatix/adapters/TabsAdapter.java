/*
 * Supplies the eight pages of a tabbed ViewPager, mapping each position to a title and a fragment.
 * getPageTitle and getItem use the same order of positions 0 to 6, and positions 7 and above go to
 * the search page. Each fragment is created the first time its position is requested and kept in a
 * field, so later calls return that same instance. getCount fixes the page count at 8, which keeps
 * position 7 as the last page reached.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import dratatix.com.br.dratatix.fragments.ElectionDayFragment;
import dratatix.com.br.dratatix.fragments.HorarioEleitoralFragment;
import dratatix.com.br.dratatix.fragments.JudiciaryFragment;
import dratatix.com.br.dratatix.fragments.LastNewsFragment;
import dratatix.com.br.dratatix.fragments.MyProfileFragment;
import dratatix.com.br.dratatix.fragments.PesquisasFragment;
import dratatix.com.br.dratatix.fragments.PoliticasFragment;
import dratatix.com.br.dratatix.fragments.UrnaElectionFragment;

public class TabsAdapter extends FragmentPagerAdapter {
    private UrnaElectionFragment urnaFragment;
    private ElectionDayFragment electionDayFragment;
    private HorarioEleitoralFragment horarioEleitoral;
    private LastNewsFragment lastNewsFragment;
    private PesquisasFragment pesquisasFragment;
    private JudiciaryFragment judiciary;
    /**
     * sectors and profileMySelf are typed as plain Fragment, while the other fields use concrete
     * classes. Every field stays null until its position is first requested from getItem.
     */
    private Fragment sectors;
    private Fragment profileMySelf;
    private Context context;
    private static final String TAG="TabsAdapter";

    public TabsAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context=context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title order must match the fragment order in getItem. Position 7, and any larger
        // value, gets "Pesquisar".
        if (position==0)
            return "Poder Legislátivo e Poder Executivo";
        else if(position==1)
            return "Perfil do Usuário";
        else if(position==2)
            return "Poder Judiciário";
        else if(position==3)
            return "Últimas Notícias";
        else if (position==4)
            return "Urna";
        else if (position==5)
            return "Campanha Eleitoral";
        else if(position==6)
            return "Eleição";
        else return  "Pesquisar";
    }

    @Override
    public Fragment getItem(int position) {
        // Lazy creation: a fragment is built only on the first request for its position and is
        // reused on every later request.
        if(position==0){
            if(sectors==null){
                sectors = new PoliticasFragment();
            }
            return sectors;
        }

        else if(position==1) {
            if(profileMySelf==null) {
                profileMySelf = new MyProfileFragment();
            }
            return profileMySelf;
        }else if(position==2){
            if(judiciary==null){
                judiciary = new JudiciaryFragment();
            }
            return judiciary;
        }
        else if(position==3) {
            if(lastNewsFragment==null) {
                lastNewsFragment = new LastNewsFragment();
            }
            return lastNewsFragment;
        }
        else if(position==4){
            if(urnaFragment==null) {
                urnaFragment = new UrnaElectionFragment();
            }
            return urnaFragment;

        }else if(position==5){
            if(horarioEleitoral==null) {
                horarioEleitoral = new HorarioEleitoralFragment();
            }
            return horarioEleitoral;

        }
        else if(position==6) {
        if(electionDayFragment==null) {
            electionDayFragment = new ElectionDayFragment();
        }
        return electionDayFragment;
        }
        else{
            if(pesquisasFragment==null) {
                pesquisasFragment = new PesquisasFragment();
            }
            return pesquisasFragment;
        }
        }


    @Override
    public int getCount() {
        // Must agree with the branches above. Eight pages means positions 0 to 7, with 7 reaching
        // the final else in both getPageTitle and getItem.
        return 8;
    }
}
