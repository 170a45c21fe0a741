/*
 * Declares the model–view–presenter contract for the basic information screen. The model exposes
 * three RxJava observables: load, save and the character list. The presenter mirrors them with
 * void methods that subscribe, and the view receives the outcomes through callbacks. Load and save
 * both carry BasicInformationBean wrapped in BaseObjectBean, while characters arrive as a list in
 * BaseArrayBean.
 */
package com.evravex.ui.basicinformation;

import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.BasicInformationBean;
import com.evravex.bean.CharacterBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface BasicInformationContract {
    interface BasicInformationModel {

        Observable<BaseObjectBean<BasicInformationBean>> getBasicInformation(String userId);

        /**
         * Measurements are boxed Double and gender and characterId are boxed Integer, so the
         * signature admits null for any of them; the last parameter is address here.
         */
        Observable<BaseObjectBean<BasicInformationBean>> saveBasicInformation(String userId, String countryCitizenship, Integer gender, Integer characterId,
                                                    String birthday, Double shoeSize, Double height, Double weight,
                                                    Double chestCircumference, Double waistline, Double hipCircumference, String address);

        Observable<BaseArrayBean<CharacterBean>> getCharacters();
    }


    interface BasicInformationPresenter {

        void getBasicInformation(String userId);

        /**
         * Takes the same values as the model's save, with the final argument named avatar; the
         * implementation passes it in the model's address position.
         */
        void saveBasicInformation(String userId, String countryCitizenship, Integer gender, Integer characterId,
                                  String birthday, Double shoeSize, Double height, Double weight,
                                  Double chestCircumference, Double waistline, Double hipCircumference, String avatar);

        void getCharacters();

    }

    /**
     * Failures reach the view by two routes: getBasicInformationFailed for a non-zero code on
     * load, and onError for everything else, including transport errors.
     */
    interface BasicInformationView extends BaseView {

        void getBasicInformationSuccess(BasicInformationBean employeeBasicInformation);

        void getBasicInformationFailed(String msg);

        void saveBasicInformationSuccess(BasicInformationBean message);

        void getCharactersSuccess(List<CharacterBean> characters);

        void onError(String msg);

        void hideLoading();

        void showLoading();
    }
}
