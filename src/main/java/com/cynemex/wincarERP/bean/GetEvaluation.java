/*
 * Wraps a list of EvaluationsBean, which adds nothing to EmployeeInfo.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class GetEvaluation {
    private List<EvaluationsBean> evaluations;

    public List<EvaluationsBean> getEvaluations() {
        return evaluations;
    }

    public static class EvaluationsBean extends EmployeeInfo {
    }
}
