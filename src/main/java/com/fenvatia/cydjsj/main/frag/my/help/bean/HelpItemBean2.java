/*
 * Pairs a section title with its FaqItemBean questions. The list is stored under the key
 * questionList but is read and written through getFaqItemBeans and setFaqItemBeans, and the only
 * constructor takes both values.
 */
package com.fenvatia.cydjsj.main.frag.my.help.bean;

import com.zalnonix.http.FormParam;

import java.util.List;

public class HelpItemBean2 {
    @FormParam("title")
    private String title;
    @FormParam("questionList")
    private List<FaqItemBean> questionList;

    public HelpItemBean2(String title, List<FaqItemBean> faqItemBeans) {
        this.title = title;
        this.questionList = faqItemBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FaqItemBean> getFaqItemBeans() {
        return questionList;
    }

    public void setFaqItemBeans(List<FaqItemBean> faqItemBeans) {
        this.questionList = faqItemBeans;
    }
}
