/*
 * Converts an order module display name into its numeric module code by building a fixed list of
 * name and code pairs and keeping the entries whose name matches exactly; an unmatched or null
 * name falls back to 1000, the first entry's code.
 */
package com.lanmemex.power_lms.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SelectOrderModuleList {


    /**
     * The comparison uses equals, so case and surrounding spaces must match exactly; on duplicate
     * names the first entry in list order would win.
     */
    public static int getordermodule(String sorderName){
        List<OrderModuleBean> data = new ArrayList<>();
        data.add(new OrderModuleBean("我的",1000));
        data.add(new OrderModuleBean("审批",2000));
        data.add(new OrderModuleBean("调度",3000));
        data.add(new OrderModuleBean("司机",4100));
        data.add(new OrderModuleBean("财务结算",5000));
        data.add(new OrderModuleBean("人员信息",6000));
        data.add(new OrderModuleBean("司机打卡模块",8000));
        data.add(new OrderModuleBean("司机调度",9000));
        data.add(new OrderModuleBean("物流订单审批",12000));
        data.add(new OrderModuleBean("订单管理",10000));

        data =  data.stream()
                .filter(e->e!=null&&e.getName()!=null&&e.getName().equals(sorderName))
                .collect(Collectors.toList());

        if (data != null&&data.size()>0){
            return data.get(0).getModule();
        }else{
            return 1000;
        }

    }

    /**
     * Simple name and code pair used only by getordermodule.
     */
    static class OrderModuleBean
    {
        private String name;
        private int module;
        public OrderModuleBean( String n, int m )
        {
            this.name = n;
            this.module = m;
        }

        public int getModule() {
            return module;
        }

        public String getName() {
            return name;
        }

        public void setModule(int module) {
            this.module = module;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
