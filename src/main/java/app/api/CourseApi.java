/*
 * Requests course types and course details through a Retrofit-built CourseService. Each method
 * passes its single int argument straight to the service and delivers the response only to the
 * observer it is given.
 */
package app.api;

import com.miritra.shophome.network.entity.CourseDetailEntity;
import com.miritra.shophome.network.entity.CourseEntity;

import app.base.BaseApi;
import app.service.CourseService;
import app.util.NetworkManager;

import e.a.s;

//课程api
public class CourseApi extends BaseApi {

    public final CourseService service;

    public CourseApi(){
        service = NetworkManager.getInstance().getRetrofit().create(CourseService.class);
    }

    /**
     * Returns at once after subscribing; the response arrives later through observer, with type
     * sent unchanged.
     */
    public void queryCourseTypes(int type, s<CourseEntity> observer) {
        service.queryCourseTypes("https://shop.example//api/course/type/list", type)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    /**
     * Uses the same subscription chain as queryCourseTypes; the two calls share nothing but the
     * service field, so neither depends on the other having run.
     */
    public void queryCourseInfo(int typeId, s<CourseDetailEntity> observer) {
        service.queryCourseInfo("https://shop.example//api/course/info/list", typeId)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }
}
