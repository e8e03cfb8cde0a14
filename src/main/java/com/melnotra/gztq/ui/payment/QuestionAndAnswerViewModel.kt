/*
 * Supplies a fixed list of question and answer entries for data binding. items holds the entries
 * and adapter is the CommonAdapter exposed with them. itemBinding tells the binding collection
 * adapter which layout and variable to use for each element. The list is filled once in init and
 * is not changed anywhere in this class.
 */
package com.melnotra.gztq.ui.payment

import androidx.databinding.ObservableArrayList

import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseViewModel
import com.melnotra.gztq.model.FAQInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter

import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class QuestionAndAnswerViewModel: BaseViewModel() {
    /**
     * Typed Any so that itemBinding picks the row layout by class; ObservableArrayList lets a
     * bound adapter react to changes.
     */
    val items: ObservableArrayList<Any> = ObservableArrayList()
    val adapter: CommonAdapter<Any> = CommonAdapter<Any>()

    /**
     * Only FAQInfo is mapped, so any other class added to items has no layout; every FAQInfo row
     * uses item_faq with the entry bound to BR.info, whatever its position.
     */
    val itemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>()
        .map(FAQInfo::class.java,
            OnItemBind<FAQInfo> { itemBinding, _, faqInfo ->
                itemBinding.set(BR.info, R.layout.item_faq)
            }
        )

    init {
        // Eight entries are added in display order, each FAQInfo built from a question string
        // followed by its answer string.
        items.add(
            FAQInfo(
                "处罚决定书编号与告知书编号有什么区别？",
                "处罚决定书编号不是告知书编号，处罚决定书编号一般在表头正下或右侧，15至16位编号，各省市区编号长度会有差异"
            )
        )
        items.add(
            FAQInfo(
                "罚款代缴支持办理哪些业务？",
                "通知单、告知单无法办理，现场单、处罚决定书等罚单均可办理。"
            )
        )
        items.add(
            FAQInfo(
                "处罚决定书的罚单编号在哪里查？",
                "一般处罚决定书的表头正下或右侧。15至16位编号，各省市区编号长度会有差异。"
            )
        )
        items.add(
            FAQInfo(
                "罚单编号输错了怎么办？",
                "罚单编号是缴纳罚款的依据，罚单编号输入错误会导致罚款缴错或无法缴费成功，如遇到类似情况，请立即联系客服处理。如因编号输入错误导致的经济损失由用户自行承担。"
            )
        )
        items.add(
            FAQInfo(
                "订单需要支付的金额和处罚决定书为什么不一致？",
                "订单金额包括罚款本金、滞纳金和服务费。"
            )
        )
        items.add(
            FAQInfo(
                "为什么会有滞纳金？",
                "交通部门规定，违章认罚或领取处罚决定书之后需在15天内缴纳费用，如逾期未缴费则按每日3%的滞纳金收取，直至滞纳金与罚款相等。因本系统与交警系统之间办理周期限制，我司自第13天开始计算滞纳金。滞纳金同罚款本金一样，都属于交通罚款中的一部分。"
            )
        )
        items.add(
            FAQInfo(
                "违章处理期间额外产生滞纳金怎么办？",
                "如在承诺的代办期间内没有处理好，期间产生的额外滞纳金无需用户承担。"
            )
        )
        items.add(
            FAQInfo(
                "关于退单/退款",
                "正在办理中的订单无法退单，如需退单请致电客服申请。如未联系客服申请退单又自行重复缴纳，均由用户自行承担。\n" +
                        "1）因地方政策无法代缴的订单，将做全额退款处理；\n" +
                        "2）退款时间一般为3个工作左右；\n" +
                        "3）如因用户原因退款，须联系客服申请且申请成功确认后方可退款。"
            )
        )
    }
}
