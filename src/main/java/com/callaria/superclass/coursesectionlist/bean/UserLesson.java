/*
 * Holds one lesson entry as Gson decodes it from JSON: the outer object groups nested value
 * objects for base info, the end-of-class report, lesson rights, the pre-class task, live state
 * and task state, and the nested classes define the integer codes their fields carry. Getters only
 * return fields; apart from the coding exercise status, no getter substitutes a default, so any
 * nested object missing from the response reads as null.
 */
package com.callaria.superclass.coursesectionlist.bean;

import androidx.annotation.IntDef;

import com.callaria.superclass.coursesectionlist.bean.ams.ReportEndClazzVo;
import com.callaria.superclass.coursesectionlist.bean.ams.TaskBeforeClazzVO;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UserLesson {
    public LessonBaseVo lessonBaseVO;
    @SerializedName("reportEndClazzVO")
    public ReportEndClazzVo reportEndClazzVO;

    public RightLessonVO rightLessonVO;

    @SerializedName("taskBeforeClazzVO")
    public TaskBeforeClazzVO taskBeforeClazzVO;
    public UserLive userLive;

    public UserTask userTask;

    public LessonBaseVo getLessonBaseVO() {
        return lessonBaseVO;
    }

    public ReportEndClazzVo getReportEndClazzVO() {
        return reportEndClazzVO;
    }

    public RightLessonVO getRightLessonVO() {
        return rightLessonVO;
    }

    public TaskBeforeClazzVO getTaskBeforeClazzVO() {
        return taskBeforeClazzVO;
    }

    public UserLive getUserLive() {
        return userLive;
    }

    public UserTask getUserTask() {
        return userTask;
    }

    /**
     * The freeze field is meant to hold a FreezeType code; a response without the key leaves it at
     * 0, which reads as NOT_FREEZE.
     */
    public static class RightLessonVO {
        public int freeze;

        public int getFreeze() {
            return freeze;
        }

        @Retention(RetentionPolicy.SOURCE)
        @IntDef({FreezeType.NOT_FREEZE, FreezeType.FREEZE, FreezeType.FREEZE_CHANGE_CLASS})
        public @interface FreezeType {
            /**
             * 无冻结
             */
            int NOT_FREEZE = 0;
            /**
             * 冻结
             */
            int FREEZE = 1;
            /**
             * 转班冻结
             */
            int FREEZE_CHANGE_CLASS = 2;
        }
    }

    public static class UserTask {
        @IntDef({ExerciseStatus.STATUS_UN_START, ExerciseStatus.STATUS_UN_SUBMIT
                , ExerciseStatus.STATUS_SUBMITTED, ExerciseStatus.STATUS_REJECTED,
                ExerciseStatus.STATUS_WAIT_TO_CORRECT, ExerciseStatus.STATUS_CORRECT_AND_SUBMITTED,
                ExerciseStatus.STATUS_PASSED, ExerciseStatus.STATUS_EXCELLENT, ExerciseStatus.STATUS_PASSED_BY_CORRECTING})
        @Retention(RetentionPolicy.SOURCE)
        public @interface ExerciseStatus {
            // The codes are not listed in numeric order: in ascending order they run 0, 10, 20,
            // 25, 30, 35, 40, 50, 60, so compare against the named constants rather than by
            // position.
            int STATUS_UN_START = 0;
            int STATUS_UN_SUBMIT = 10;
            int STATUS_SUBMITTED = 20;
            int STATUS_REJECTED = 35;
            int STATUS_WAIT_TO_CORRECT = 30;
            int STATUS_CORRECT_AND_SUBMITTED = 25;
            int STATUS_PASSED = 40;
            int STATUS_EXCELLENT = 60;
            int STATUS_PASSED_BY_CORRECTING = 50;
        }

        @IntDef({StudyReportStatus.NO_STUDY_REPORT, StudyReportStatus.HAS_STUDY_REPORT})
        @Retention(RetentionPolicy.SOURCE)
        public @interface StudyReportStatus {
            int NO_STUDY_REPORT = 0;

            int HAS_STUDY_REPORT = 1;
        }

        @IntDef({UserLiveStatus.NO_PLAYBACK_TASK, UserLiveStatus.HAS_PLAYBACK_TASK})
        @Retention(RetentionPolicy.SOURCE)
        public @interface UserLiveStatus {
            int NO_PLAYBACK_TASK = 0;

            int HAS_PLAYBACK_TASK = 1;
        }

        /**
         * Boxed Integer, so an absent or null JSON value stays null and can be told apart from a
         * real 0.
         */
        @SerializedName("codingExerciseStatus")
        public Integer codingExerciseStatus;

        public int userLiveStatus;

        @SerializedName("codingExerciseUrl")
        public String codingExerciseUrl;

        @SerializedName("codingExerciseDesc")
        public String codingExerciseDesc;

        /**
         * Primitive int fields like this one stay 0 when the key is missing, so a missing status
         * cannot be told apart from STATUS_UN_START.
         */
        @SerializedName("exerciseStatus")
        public int exerciseStatus;

        @SerializedName("playbackWatchProgress")
        public String playbackWatchProgress;

        @SerializedName("reportStatus")
        public int reportStatus;

        /**
         * Takes StudyReportStatus codes: 0 means no report and 1 means a report exists;
         * reportStatus above has no constants defined here.
         */
        @SerializedName("studyReportStatus")
        public int studyReportStatus;

        @SerializedName("studyReportUrl")
        public String studyReportUrl;

        @SerializedName("studyReportDesc")
        public String studyReportDesc;

        @SerializedName("isNewHomework")
        public boolean isNewHomework;


        public String getCodingExerciseDesc() {
            return codingExerciseDesc;
        }

        public int getCodingExerciseStatus() {
            // Returns -1 when the status was absent, a value outside every code defined here, so
            // callers can detect missing coding exercise data.
            return codingExerciseStatus == null ? -1 : codingExerciseStatus;
        }

        public String getCodingExerciseUrl() {
            return codingExerciseUrl;
        }

        public int getExerciseStatus() {
            return exerciseStatus;
        }

        public String getPlaybackWatchProgress() {
            return playbackWatchProgress;
        }

        public int getReportStatus() {
            return reportStatus;
        }

        public String getStudyReportDesc() {
            return studyReportDesc;
        }

        public int getStudyReportStatus() {
            return studyReportStatus;
        }

        public String getStudyReportUrl() {
            return studyReportUrl;
        }

        public int getUserLiveStatus() {
            return userLiveStatus;
        }

        public boolean isNewHomework() {
            return isNewHomework;
        }
    }

    public static class UserLive {
        @SerializedName("anchorPoint")
        public boolean anchorPoint;

        @SerializedName("highLight")
        public int highLight;

        @SerializedName("liveId")
        public String liveId;

        @SerializedName("liveType")
        public int liveType;

        /**
         * Uses the same JSON key as UserTask.playbackWatchProgress but is parsed from a different
         * nested object, so the two values can differ.
         */
        @SerializedName("playbackWatchProgress")
        public String playbackWatchProgress;

        public boolean getAnchorPoint() {
            return anchorPoint;
        }

        public int getHighLight() {
            return highLight;
        }

        public String getLiveId() {
            return liveId;
        }

        public int getLiveType() {
            return liveType;
        }

        public String getPlaybackWatchProgress() {
            return playbackWatchProgress;
        }
    }
}
