/*
 * Resolves Android layout resource ids and root-view tags to the matching data binding classes for
 * 37 bound layouts. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that number selects a switch branch. The branch then checks the
 * root view's tag string and constructs the binding class for that layout and tag. getLayoutId
 * works the other way, turning a tag string back into a layout resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variables through InnerBrLookup. All
 * lookup tables are static, filled once in static initializers and only read by the methods here.
 */
package com.rallaria.jiakaojiaxiaobaodian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.databinding.ActivityMainBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.ActivityVideoBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentAboutUsBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentBusinessCooperationBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentChapterExercisesBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentCommonProblemBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentCommonProblemChildBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentFeedbackBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentHomeBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentIconTricksBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentLicenseDeductionInquiryBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentLoginBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentMockExamBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentNormalPracticeBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentNormalPracticeRootBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentPersonalBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentPersonalBindingV21Impl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentProvisionBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentRandomPracticeBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentScoreBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentSubjectBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentSubjectFourBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentSubjectOneBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentSubjectThreeBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentSubjectTwoBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentSubjectTwoChildBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentTailLineLimitBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentTodayOilPriceBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentVVFResultBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentVehicleViolationInquiryBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentViolationFrequentlyAreaBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentWebViewBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentWrongExamDetailBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentWrongExaminationQuestionBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.ItemViolationFrequentlyAreaBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.WidgetAgreementDialogBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.WidgetDialogBindingImpl;
import com.rallaria.jiakaojiaxiaobaodian.databinding.WidgetMockExamDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; each method reads only the static tables below, so any two instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 37, one per bound layout. None is 0 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYVIDEO = 2;

  private static final int LAYOUT_FRAGMENTABOUTUS = 3;

  private static final int LAYOUT_FRAGMENTBUSINESSCOOPERATION = 4;

  private static final int LAYOUT_FRAGMENTCHAPTEREXERCISES = 5;

  private static final int LAYOUT_FRAGMENTCOMMONPROBLEM = 6;

  private static final int LAYOUT_FRAGMENTCOMMONPROBLEMCHILD = 7;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTICONTRICKS = 10;

  private static final int LAYOUT_FRAGMENTLICENSEDEDUCTIONINQUIRY = 11;

  private static final int LAYOUT_FRAGMENTLOGIN = 12;

  private static final int LAYOUT_FRAGMENTMOCKEXAM = 13;

  private static final int LAYOUT_FRAGMENTNORMALPRACTICE = 14;

  private static final int LAYOUT_FRAGMENTNORMALPRACTICEROOT = 15;

  /**
   * One local number covers both variants of fragment_personal; getDataBinder uses the tag to
   * choose between them.
   */
  private static final int LAYOUT_FRAGMENTPERSONAL = 16;

  private static final int LAYOUT_FRAGMENTPROVISION = 17;

  private static final int LAYOUT_FRAGMENTRANDOMPRACTICE = 18;

  private static final int LAYOUT_FRAGMENTSCORE = 19;

  private static final int LAYOUT_FRAGMENTSUBJECT = 20;

  private static final int LAYOUT_FRAGMENTSUBJECTFOUR = 21;

  private static final int LAYOUT_FRAGMENTSUBJECTONE = 22;

  private static final int LAYOUT_FRAGMENTSUBJECTTHREE = 23;

  private static final int LAYOUT_FRAGMENTSUBJECTTWO = 24;

  private static final int LAYOUT_FRAGMENTSUBJECTTWOCHILD = 25;

  private static final int LAYOUT_FRAGMENTTAILLINELIMIT = 26;

  private static final int LAYOUT_FRAGMENTTODAYOILPRICE = 27;

  private static final int LAYOUT_FRAGMENTVVFRESULT = 28;

  private static final int LAYOUT_FRAGMENTVEHICLEVIOLATIONINQUIRY = 29;

  private static final int LAYOUT_FRAGMENTVIOLATIONFREQUENTLYAREA = 30;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 31;

  private static final int LAYOUT_FRAGMENTWRONGEXAMDETAIL = 32;

  private static final int LAYOUT_FRAGMENTWRONGEXAMINATIONQUESTION = 33;

  private static final int LAYOUT_ITEMVIOLATIONFREQUENTLYAREA = 34;

  private static final int LAYOUT_WIDGETAGREEMENTDIALOG = 35;

  private static final int LAYOUT_WIDGETDIALOG = 36;

  /**
   * Highest local number, matching the 37 entries put into INTERNAL_LAYOUT_ID_LOOKUP and the
   * initial capacity given to it.
   */
  private static final int LAYOUT_WIDGETMOCKEXAMDIALOG = 37;

  /**
   * Keyed by R.layout resource id and valued by local number; SparseIntArray stores int keys
   * without boxing them. The capacity is only a starting size, so more entries would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each bound layout needs four things kept in step: a constant above, an entry here, a switch
    // branch in getDataBinder and a tag entry in InnerLayoutIdLookup. A layout left out of this
    // table makes getDataBinder return null for it even when a branch exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_cooperation, LAYOUT_FRAGMENTBUSINESSCOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter_exercises, LAYOUT_FRAGMENTCHAPTEREXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_problem, LAYOUT_FRAGMENTCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_problem_child, LAYOUT_FRAGMENTCOMMONPROBLEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_icon_tricks, LAYOUT_FRAGMENTICONTRICKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_deduction_inquiry, LAYOUT_FRAGMENTLICENSEDEDUCTIONINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mock_exam, LAYOUT_FRAGMENTMOCKEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_practice, LAYOUT_FRAGMENTNORMALPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_practice_root, LAYOUT_FRAGMENTNORMALPRACTICEROOT);
    // fragment_personal gets a single entry here although two tags exist for it, because both
    // variants share one R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provision, LAYOUT_FRAGMENTPROVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_random_practice, LAYOUT_FRAGMENTRANDOMPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score, LAYOUT_FRAGMENTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject, LAYOUT_FRAGMENTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_four, LAYOUT_FRAGMENTSUBJECTFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_one, LAYOUT_FRAGMENTSUBJECTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_three, LAYOUT_FRAGMENTSUBJECTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_two, LAYOUT_FRAGMENTSUBJECTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_two_child, LAYOUT_FRAGMENTSUBJECTTWOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tail_line_limit, LAYOUT_FRAGMENTTAILLINELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_oil_price, LAYOUT_FRAGMENTTODAYOILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v_v_f_result, LAYOUT_FRAGMENTVVFRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_violation_inquiry, LAYOUT_FRAGMENTVEHICLEVIOLATIONINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_violation_frequently_area, LAYOUT_FRAGMENTVIOLATIONFREQUENTLYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrong_exam_detail, LAYOUT_FRAGMENTWRONGEXAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrong_examination_question, LAYOUT_FRAGMENTWRONGEXAMINATIONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_violation_frequently_area, LAYOUT_ITEMVIOLATIONFREQUENTLYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_agreement_dialog, LAYOUT_WIDGETAGREEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_dialog, LAYOUT_WIDGETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_mock_exam_dialog, LAYOUT_WIDGETMOCKEXAMDIALOG);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, R.layout.fragment_home
   * maps to 9, so the LAYOUT_FRAGMENTHOME branch runs, and with the tag "layout/fragment_home_0"
   * it returns a FragmentHomeBindingImpl; with any other tag it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, which skips every check and falls through to
    // the null return, so the tag of an unknown layout's view is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null tag there throws a RuntimeException instead
      // of returning null, because every branch below needs the tag to choose a class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch puts the constant string on the left of equals, so a tag of any non-String
      // type fails to match and reaches the IllegalArgumentException, whose message includes the
      // tag's string form.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must match this string exactly, suffix included; any other value for this
          // layout throws and does not fall through to another case.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag is not an accepted string for it, for
          // example a view whose tag names another layout.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSCOOPERATION: {
          if ("layout/fragment_business_cooperation_0".equals(tag)) {
            return new FragmentBusinessCooperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_cooperation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTEREXERCISES: {
          if ("layout/fragment_chapter_exercises_0".equals(tag)) {
            return new FragmentChapterExercisesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_exercises is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONPROBLEM: {
          if ("layout/fragment_common_problem_0".equals(tag)) {
            return new FragmentCommonProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONPROBLEMCHILD: {
          if ("layout/fragment_common_problem_child_0".equals(tag)) {
            return new FragmentCommonProblemChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_problem_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICONTRICKS: {
          if ("layout/fragment_icon_tricks_0".equals(tag)) {
            return new FragmentIconTricksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icon_tricks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSEDEDUCTIONINQUIRY: {
          if ("layout/fragment_license_deduction_inquiry_0".equals(tag)) {
            return new FragmentLicenseDeductionInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_deduction_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOCKEXAM: {
          if ("layout/fragment_mock_exam_0".equals(tag)) {
            return new FragmentMockExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mock_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNORMALPRACTICE: {
          if ("layout/fragment_normal_practice_0".equals(tag)) {
            return new FragmentNormalPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_normal_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNORMALPRACTICEROOT: {
          if ("layout/fragment_normal_practice_root_0".equals(tag)) {
            return new FragmentNormalPracticeRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_normal_practice_root is invalid. Received: " + tag);
        }
        // Two tags are tried in order. The layout-v21 tag, from the platform's resource folder for
        // API level 21 and above, yields the V21 class, and the plain layout tag yields the
        // default class. Both come from the same R.layout id, so the tag alone tells them apart.
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout-v21/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingV21Impl(component, view);
          }
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROVISION: {
          if ("layout/fragment_provision_0".equals(tag)) {
            return new FragmentProvisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_provision is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANDOMPRACTICE: {
          if ("layout/fragment_random_practice_0".equals(tag)) {
            return new FragmentRandomPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORE: {
          if ("layout/fragment_score_0".equals(tag)) {
            return new FragmentScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECT: {
          if ("layout/fragment_subject_0".equals(tag)) {
            return new FragmentSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTFOUR: {
          if ("layout/fragment_subject_four_0".equals(tag)) {
            return new FragmentSubjectFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTONE: {
          if ("layout/fragment_subject_one_0".equals(tag)) {
            return new FragmentSubjectOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTTHREE: {
          if ("layout/fragment_subject_three_0".equals(tag)) {
            return new FragmentSubjectThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTTWO: {
          if ("layout/fragment_subject_two_0".equals(tag)) {
            return new FragmentSubjectTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTTWOCHILD: {
          if ("layout/fragment_subject_two_child_0".equals(tag)) {
            return new FragmentSubjectTwoChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_two_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAILLINELIMIT: {
          if ("layout/fragment_tail_line_limit_0".equals(tag)) {
            return new FragmentTailLineLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tail_line_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYOILPRICE: {
          if ("layout/fragment_today_oil_price_0".equals(tag)) {
            return new FragmentTodayOilPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_oil_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVVFRESULT: {
          if ("layout/fragment_v_v_f_result_0".equals(tag)) {
            return new FragmentVVFResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v_v_f_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEVIOLATIONINQUIRY: {
          if ("layout/fragment_vehicle_violation_inquiry_0".equals(tag)) {
            return new FragmentVehicleViolationInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_violation_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIOLATIONFREQUENTLYAREA: {
          if ("layout/fragment_violation_frequently_area_0".equals(tag)) {
            return new FragmentViolationFrequentlyAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_violation_frequently_area is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRONGEXAMDETAIL: {
          if ("layout/fragment_wrong_exam_detail_0".equals(tag)) {
            return new FragmentWrongExamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_exam_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRONGEXAMINATIONQUESTION: {
          if ("layout/fragment_wrong_examination_question_0".equals(tag)) {
            return new FragmentWrongExaminationQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_examination_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIOLATIONFREQUENTLYAREA: {
          if ("layout/item_violation_frequently_area_0".equals(tag)) {
            return new ItemViolationFrequentlyAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_violation_frequently_area is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETAGREEMENTDIALOG: {
          if ("layout/widget_agreement_dialog_0".equals(tag)) {
            return new WidgetAgreementDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_agreement_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDIALOG: {
          if ("layout/widget_dialog_0".equals(tag)) {
            return new WidgetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dialog is invalid. Received: " + tag);
        }
        // The switch ends after this branch. A local number put into the table without a matching
        // case here would leave the switch and return null even though its tag check passed.
        case  LAYOUT_WIDGETMOCKEXAMDIALOG: {
          if ("layout/widget_mock_exam_dialog_0".equals(tag)) {
            return new WidgetMockExamDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_mock_exam_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the 37 branches
    // above either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null at
   * once. For a known layout the first view must carry a non-null tag or a RuntimeException is
   * thrown. No branch here builds a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the table lookup so that views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means the layout id is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Null and unknown tags both give 0. For
   * example, "layout-v21/fragment_personal_0" and "layout/fragment_personal_0" both return
   * R.layout.fragment_personal.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key returns 0 and cannot
    // raise a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Ids 0 through 4 have names, and any other id yields null because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, sized for its single entry: a fresh mapper from the data
   * binding library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder class. Its table is filled when the JVM initializes the class on first access to
   * sKeys in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five dense ids, 0 through 4, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all"; the names below are in sorted order, and their ids rise in that same
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "onClick");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Uses the same holder pattern for the tag-to-layout table read by getLayoutId. It has 38
   * entries for 37 layouts because fragment_personal has two tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 38 gives a 64-slot table with a resize threshold of 48 at the default
     * load factor of 0.75. The 38 puts below therefore never cause a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Keys must match the tag strings tested in getDataBinder character for character; otherwise
      // getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_business_cooperation_0", R.layout.fragment_business_cooperation);
      sKeys.put("layout/fragment_chapter_exercises_0", R.layout.fragment_chapter_exercises);
      sKeys.put("layout/fragment_common_problem_0", R.layout.fragment_common_problem);
      sKeys.put("layout/fragment_common_problem_child_0", R.layout.fragment_common_problem_child);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_icon_tricks_0", R.layout.fragment_icon_tricks);
      sKeys.put("layout/fragment_license_deduction_inquiry_0", R.layout.fragment_license_deduction_inquiry);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_mock_exam_0", R.layout.fragment_mock_exam);
      sKeys.put("layout/fragment_normal_practice_0", R.layout.fragment_normal_practice);
      sKeys.put("layout/fragment_normal_practice_root_0", R.layout.fragment_normal_practice_root);
      // Both fragment_personal keys map to one value, so this table cannot tell the variants
      // apart; only the tag test in getDataBinder does.
      sKeys.put("layout-v21/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/fragment_provision_0", R.layout.fragment_provision);
      sKeys.put("layout/fragment_random_practice_0", R.layout.fragment_random_practice);
      sKeys.put("layout/fragment_score_0", R.layout.fragment_score);
      sKeys.put("layout/fragment_subject_0", R.layout.fragment_subject);
      sKeys.put("layout/fragment_subject_four_0", R.layout.fragment_subject_four);
      sKeys.put("layout/fragment_subject_one_0", R.layout.fragment_subject_one);
      sKeys.put("layout/fragment_subject_three_0", R.layout.fragment_subject_three);
      sKeys.put("layout/fragment_subject_two_0", R.layout.fragment_subject_two);
      sKeys.put("layout/fragment_subject_two_child_0", R.layout.fragment_subject_two_child);
      sKeys.put("layout/fragment_tail_line_limit_0", R.layout.fragment_tail_line_limit);
      sKeys.put("layout/fragment_today_oil_price_0", R.layout.fragment_today_oil_price);
      sKeys.put("layout/fragment_v_v_f_result_0", R.layout.fragment_v_v_f_result);
      sKeys.put("layout/fragment_vehicle_violation_inquiry_0", R.layout.fragment_vehicle_violation_inquiry);
      sKeys.put("layout/fragment_violation_frequently_area_0", R.layout.fragment_violation_frequently_area);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_wrong_exam_detail_0", R.layout.fragment_wrong_exam_detail);
      sKeys.put("layout/fragment_wrong_examination_question_0", R.layout.fragment_wrong_examination_question);
      sKeys.put("layout/item_violation_frequently_area_0", R.layout.item_violation_frequently_area);
      sKeys.put("layout/widget_agreement_dialog_0", R.layout.widget_agreement_dialog);
      sKeys.put("layout/widget_dialog_0", R.layout.widget_dialog);
      sKeys.put("layout/widget_mock_exam_dialog_0", R.layout.widget_mock_exam_dialog);
    }
  }
}
