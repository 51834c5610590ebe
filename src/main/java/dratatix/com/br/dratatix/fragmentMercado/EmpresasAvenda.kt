/*
 * Lists companies for sale. onCreateView inflates the view binding and starts a coroutine that
 * loads the companies through EmpresaUtils2. When the list is not null, a task on the UI thread
 * calls setLayout, which attaches an AdapterCompanys to the RecyclerView. onDestroyView cancels
 * that job and clears the binding. The _binding check in the UI task skips setLayout if the view
 * was destroyed before that task ran. Pressing a buy button only writes a log line.
 */
package dratatix.com.br.dratatix.fragmentMercado

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dratatix.com.br.dratatix.ScopeCompose
import dratatix.com.br.dratatix.adapters.AdapterCompanys
import dratatix.com.br.dratatix.databinding.FragmentEmpresasAvendaBinding
import dratatix.com.br.dratatix.domains.Company
import dratatix.com.br.dratatix.utils.EmpresaUtils
import dratatix.com.br.dratatix.utils.EmpresaUtils2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * These keys are written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [EmpresasAvenda.newInstance] factory method to
 * create an instance of this fragment.
 */
class EmpresasAvenda : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    val TAG = "EmpresasAvenda"

    private var adapterCompanys: AdapterCompanys? = null
    private var listCompanies: List<Company>? = null
    private var loadJob: Job? = null

    private var _binding: FragmentEmpresasAvendaBinding? = null
    /**
     * Throws NullPointerException when used before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() =  _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmpresasAvendaBinding.inflate(
            inflater, container, false
        )

        // The job is kept so that onDestroyView can cancel a load that is still running.
        loadJob = ScopeCompose().launch{
            listCompanies = EmpresaUtils2(context).getCompanies()
            // When the result is null, only a log line is written and the RecyclerView gets no
            // adapter, so the screen stays empty.
            if(listCompanies == null){
                Log.d(TAG, "List companies é nulo")
            }else{
                // the list is read on the IO thread; its views are set on the main thread
                activity?.runOnUiThread { if (_binding != null) setLayout() }
            }
        }

        // The root is returned before loading finishes, so the list appears only after the UI task
        // runs.
        return binding.root
    }

    override fun onDestroyView() {
        // The job is cancelled before _binding is cleared.
        loadJob?.cancel()
        loadJob = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * This needs a live binding. It builds a new adapter around the current listCompanies each
     * time it is called.
     */
    private fun setLayout(){
        adapterCompanys = AdapterCompanys(listCompanies, context,
            getGetAdapterCompanysCallback(), activity)
        binding.recyclerViewEmpresas.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewEmpresas.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewEmpresas.adapter = adapterCompanys
    }

    /**
     * The click callback only logs; it does not change any state.
     */
    private fun getGetAdapterCompanysCallback(): AdapterCompanys.OnChooseCompany{
        return object: AdapterCompanys.OnChooseCompany{
            override fun onClickCompany(company: Company) {
                Log.d(TAG, "agora é só comprar a empresa")
            }

        }
    }

    private fun getEmpresas(): EmpresaUtils.Callback{
       return object : EmpresaUtils.Callback{
            /**
             * This stores the list without rebuilding the adapter, so the RecyclerView shows it
             * only after a later setLayout call.
             */
            override fun onClickSetCompanys(list: List<Company>) {
                listCompanies = list
            }
       }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment EmpresasAvenda.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EmpresasAvenda().apply {
                // The values are stored in the fragment's arguments Bundle, which the framework
                // keeps when it recreates the fragment, so onCreate can read them again.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
