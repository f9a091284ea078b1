package app.phoneinput;

public interface PhoneInputFragmentInjector {
}
