package unnamed;

public final class AppModule extends Module {
    @Override
    public final void configure() {
        bind(ActivityFeature.class).toInstance(new BillingFeature());

        // Qualified string comes from the string resource whose id is bound below
        Binding stringBinding = bind(String.class);
        stringBinding.qualified = true;
        stringBinding.toProvider(StringResourceProvider.class);
        Binding resIdBinding = bind(Integer.class);
        resIdBinding.qualified = true;
        resIdBinding.toInstance(BillingConstants.publicKeyResId);
    }
}
