package dratatix.com.br.dratatix.activitys.bank;

/**
 * The finances of the state sectors (3-4): the IPTU vote. SectorFragment opens it.
 */
public class FinancasStateActivity extends FinancasActivity {
}
