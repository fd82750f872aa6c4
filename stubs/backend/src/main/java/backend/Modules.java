// Stand-in for the app's PHP backend: the module files whose endpoints the server registers.
package backend;

/** One line per module file (one file per controller group). */
final class Modules {
    private Modules() {}

    static final Api.Module[] ALL = {
            new PublicApi(),
            new AppApi(),
            new TodayAnalysisApi(),
            new AppSyncDataApi(),
            new AjaxApi(),
            new FundsApi(),
            new InstockApi(),
            new ProductApi(),
            new ClientApi(),
            new OtherExpensesApi(),
            new AppSaleOrderApi(),
            new SaleOrderApi(),
            new MasterDataApi(),
    };
}
