package dratatix.com.br.dratatix.activitys.bank;

/**
 * The finances of the federal sectors (0-2): the bank tax vote. SectorFragment opens it.
 */
public class FinancasFederalActivity extends FinancasActivity {
}
