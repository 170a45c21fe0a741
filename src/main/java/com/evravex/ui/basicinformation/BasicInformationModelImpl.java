/*
 * Adapts the shared Retrofit API to the model interface: each method gets the API from the
 * RetrofitClient singleton and returns the observable it produces, unchanged. No scheduling,
 * subscription or result checking happens here; the presenter applies threads, lifecycle binding
 * and code checks.
 */
package com.evravex.ui.basicinformation;

import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.bean.BasicInformationBean;
import com.evravex.bean.CharacterBean;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class BasicInformationModelImpl implements BasicInformationContract.BasicInformationModel {

    @Override
    public Observable<BaseObjectBean<BasicInformationBean>> getBasicInformation(String userId) {
        // Fetched on every call rather than cached in a field, so each request uses whatever API
        // the singleton returns at that moment.
        Observable<BaseObjectBean<BasicInformationBean>> observable = RetrofitClient.getInstance().getApi().getBasicInformation(userId);
        return observable;
    }

    @Override
    public Observable<BaseObjectBean<BasicInformationBean>> saveBasicInformation(String userId, String countryCitizenship, Integer gender, Integer characterId, String birthday, Double shoeSize, Double height, Double weight, Double chestCircumference, Double waistline, Double hipCircumference, String address) {
        // Arguments follow the interface's order; since the six Double measurements cannot be told
        // apart by type, a reordering here would compile and silently swap values.
        Observable<BaseObjectBean<BasicInformationBean>> observable = RetrofitClient.getInstance().getApi().saveBasicInformation(userId, countryCitizenship,
                gender,
                characterId,
                birthday,
                shoeSize,
                height,
                weight,
                chestCircumference,
                waistline,
                hipCircumference,
                address);
        return observable;
    }

    @Override
    public Observable<BaseArrayBean<CharacterBean>> getCharacters() {
        Observable<BaseArrayBean<CharacterBean>> observable = RetrofitClient.getInstance().getApi().getCharacters();
        return observable;
    }
}
