/*
 * Response model holding a bank hierarchy as a list of root Bank entries, with helpers that
 * flatten it into BankTreeNode entries for the tree widget.
 */
package com.zj.rpocket.model;

import com.zj.rpocket.widget.tree.BankTreeNode;

import java.util.List;

public class BankInfo extends BaseModel {
    List<Bank> bankInfoTree;

    public List<Bank> getBankInfoTree() {
        return bankInfoTree;
    }

    public void setBankInfoTree(List<Bank> bankInfoTree) {
        this.bankInfoTree = bankInfoTree;
    }

    /**
     * Appends to nodeList and never clears it, one node per bank in depth-first pre-order. Roots
     * get parent id "0", and each root's descendants follow it before the next root. A null or
     * empty list adds nothing.
     */
    public void getNodeList(List<Bank> bankList, List<BankTreeNode> nodeList){
        if (bankList!=null&&bankList.size()>0){
            for (int i=0;i<bankList.size();i++){
                nodeList.add(new BankTreeNode(bankList.get(i).getId(),"0",bankList.get(i).getName()));
                addChildList(bankList,i,bankList.get(i).getChildList(),nodeList);
            }
        }
    }

    /**
     * Adds each entry of cBankList as a child of pBankList.get(p), then recurses into that child's
     * own list, so recursion depth equals tree depth. Example: root A id 1 with child B id 2,
     * which has child C id 3, yields (1,"0",A), (2,1,B), (3,2,C).
     */
    public void addChildList(List<Bank> pBankList, int p, List<Bank> cBankList, List<BankTreeNode> nodeList) {
        if (cBankList!=null&&cBankList.size()>0){
            for (int j=0;j<cBankList.size();j++){
                nodeList.add(new BankTreeNode(cBankList.get(j).getId(),pBankList.get(p).getId(),cBankList.get(j).getName()));
                addChildList(cBankList,j,cBankList.get(j).getChildList(),nodeList);
            }
        }
    }
}
