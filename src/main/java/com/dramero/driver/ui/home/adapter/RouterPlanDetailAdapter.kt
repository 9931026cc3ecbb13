/*
 * Renders the steps of one transit route plan as a RecyclerView of start, walk, bus, transfer and
 * end rows. addData replaces the whole list. getItemViewType classifies each item by its flags,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Bus rows can be
 * expanded to list their intermediate stops. The expanded state is kept on the data item, so a tap
 * flips it and rebinds just that row.
 */
package com.dramero.driver.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.busline.BusStationItem
import com.safecarfy.guest.R
import unnamed.RouteFormatter
import unnamed.RouteDetailItem

/**
 * 公交路径规划结果列表适配器
 */
class RouterPlanDetailAdapter(val activity: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    /**
     * Current rows, owned by the adapter; only addData changes its contents.
     */
    private val listData = arrayListOf<RouteDetailItem>()

    /**
     * Start and transfer rows bind no data, so their holders keep no view references.
     */
    private inner class StartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    private inner class ExchangeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    private inner class WalkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val walkText = itemView.findViewById<TextView>(R.id.tv_walk);
    }

    private inner class EndViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val endText = itemView.findViewById<TextView>(R.id.tv_end);
    }

    private inner class BusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val startName = itemView.findViewById<TextView>(R.id.tv_station_start_name)
        val endName = itemView.findViewById<TextView>(R.id.tv_station_end_name)
        val lineName = itemView.findViewById<TextView>(R.id.tv_line_name)
        val lineDirection = itemView.findViewById<TextView>(R.id.tv_line_direction)
        val stationsInfo = itemView.findViewById<TextView>(R.id.tv_stations_info)
        val arrowImage = itemView.findViewById<ImageView>(R.id.img_arrow)
        val stationsLayout = itemView.findViewById<LinearLayout>(R.id.layout_stations)
        val container = itemView.findViewById<LinearLayout>(R.id.layout_container)
    }

    /**
     * Clears the list before adding, so each call replaces the rows rather than appending; an
     * empty list leaves no rows.
     */
    fun addData(list: List<RouteDetailItem>) {
        listData.clear()
        listData.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Flags are checked in a fixed order, so an item with several flags set takes the first match:
     * start beats walk, walk beats end, and end beats exchange. An item with none of them set
     * becomes a bus row (5), and a null flag counts as false.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = listData[position]
        return if (bean.start == true) {
            1
        } else if (bean.isWalk == true) {
            3
        } else if (bean.end == true) {
            2
        } else if (bean.exchange == true) {
            4
        } else {
            5
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = listData[position]
        when (holder) {
            is StartViewHolder -> {
                // 起点
            }
            is EndViewHolder -> {
                // 终点
                holder.endText.text = bean.endName
            }
            is WalkViewHolder -> {
                // 步行
                holder.walkText.text = "步行" + RouteFormatter.formatDistance(bean.walk.distance) + " （" + RouteFormatter.formatDuration(bean.walk.duration) + "）"
            }
            is RouterPlanDetailAdapter.BusViewHolder -> {
                // 公交
                val busLines = bean.busLines
                if (busLines.isNotEmpty()) {
                    holder.startName.text = ""
                    val lineNameBuilder = StringBuilder()
                    // Several lines are alternatives for the same leg and are joined with slashes.
                    // For example, two lines named A and B give A/B after formatting. Null entries
                    // are skipped.
                    if (busLines.size > 1) {
                        for (i in busLines.indices) {
                            val item = busLines[i]
                            if (item != null) {
                                lineNameBuilder.append(RouteFormatter.formatBusLineName(item.busLineName))
                                if (busLines.size - 1 != i) {
                                    lineNameBuilder.append("/")
                                }
                            }
                        }
                    } else {
                        lineNameBuilder.append(RouteFormatter.formatBusLineName(busLines[0].busLineName))
                    }
                    // Station names, direction, stop count and duration come only from the first
                    // line; the other lines contribute only their names.
                    holder.startName.text = busLines[0].departureBusStation.busStationName
                    holder.endName.text = busLines[0].arrivalBusStation.busStationName
                    holder.lineDirection.text = RouteFormatter.formatDirection(busLines[0].busLineName) + "方向"
                    holder.lineName.text = lineNameBuilder.toString()
                    // Adds one to passStationNum, so a value of 3 gives 乘坐4站, followed by the
                    // formatted duration.
                    holder.stationsInfo.text = "乘坐" + (busLines[0].passStationNum + 1).toString() + "站（" + RouteFormatter.formatDuration(busLines[0].duration.toLong()) + "）"
                    // 展开站点
                    if (!bean.isExpanded) {
                        // The container is cleared in both branches because holders are recycled
                        // and may still hold another row's stop views.
                        holder.container.removeAllViews()
                        holder.arrowImage.setImageResource(R.drawable.icon_router_detail_arrow_right)
                    } else {
                        holder.container.removeAllViews()
                        busLines[0].passStations.forEach {
                            holder.container.addView(inflateStation(holder.container, it))
                        }
                        holder.arrowImage.setImageResource(R.drawable.icon_router_detail_arrow_down)
                    }
                    // 点击展开/收起
                    holder.stationsLayout.setOnClickListener {
                        bean.isExpanded = !bean.isExpanded
                        notifyItemChanged(position)
                    }
                }
            }
            else -> {
                // 换乘
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_router_plan_detail_start, parent, false)
                StartViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_router_plan_detail_end, parent, false)
                EndViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_router_plan_detail_walk, parent, false)
                WalkViewHolder(view)
            }
            4 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_router_plan_detail_exchange, parent, false)
                ExchangeViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_router_plan_detail_bus, parent, false)
                BusViewHolder(view)
            }
        }
        return holder
    }

    /**
     * Inflates with the container as parent so its layout params apply, but does not attach the
     * view; the caller adds it.
     */
    private fun inflateStation(container: ViewGroup, item: BusStationItem): View {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_router_plan_detail_pass_station, container, false)
        val name = view.findViewById<TextView>(R.id.tv_pass_station_name)
        name.text = item.busStationName
        return view
    }

}
