package unnamed;

public final class AppModule extends Module {
    @Override
    public final void configure() {
        bind(ActivityFeature.class).toInstance(new BillingFeature());

        // Qualified string comes from the string resource whose id is bound below
        BindingBuilder stringBinding = bind(String.class);
        stringBinding.qualifier = true;
        stringBinding.toProvider(StringResourceProvider.class);
        BindingBuilder resIdBinding = bind(Integer.class);
        resIdBinding.qualifier = true;
        resIdBinding.toInstance(BillingConstants.publicKeyResId);
    }
}
