package app.rateprofile;

public interface RateProfileFragmentInjector {
}
