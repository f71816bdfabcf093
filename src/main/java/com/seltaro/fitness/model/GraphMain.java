/*
 * Groups a main text with a list of DetailGraph items. The list field is declared at the end of
 * the class, but the constructor sets it along with MainText.
 */
package com.seltaro.fitness.model;

import java.util.List;

public class GraphMain {
    private String MainText;

    public GraphMain(String mainText, List<DetailGraph> detailGraph) {
        MainText = mainText;
        // The list reference is kept rather than copied, so later changes the caller makes to that
        // list appear through getDetailGraph.
        DetailGraph = detailGraph;
    }

    public String getMainText() {
        return MainText;
    }

    public void setMainText(String mainText) {
        MainText = mainText;
    }

    public List<DetailGraph> getDetailGraph() {
        return DetailGraph;
    }

    public void setDetailGraph(List<DetailGraph> detailGraph) {
        DetailGraph = detailGraph;
    }

    private List<DetailGraph> DetailGraph;
}
